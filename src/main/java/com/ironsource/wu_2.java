package com.ironsource;

import android.view.View;

import app.extractor.VideoUrlResolver;

import downloads.DownloadInfo2;

import ui.media.DownloadsAdapter;
import ui.media.QualityDialogCallback;

/**
 * Lambda group; kind 2: a tap on a row of the downloads list. A host page link is resolved to its
 * qualities first (QualityDialogCallback then opens the options); a direct link opens the download
 * options at once.
 */
public final class wu_2 implements View.OnClickListener {
    private final int kind;
    private final Object holder;
    private final Object item;

    public wu_2(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            DownloadsAdapter.DownloadViewHolder viewHolder = (DownloadsAdapter.DownloadViewHolder) holder;
            DownloadInfo2 downloadInfo = (DownloadInfo2) item;
            DownloadsAdapter adapter = viewHolder.getAdapter();
            String link = downloadInfo.getLink() != null ? downloadInfo.getLink() : downloadInfo.getUrl();
            if (downloadInfo.getResolvable() == 1 || downloadInfo.getSupportedHosts() == 1) {
                adapter.qualityFetcher = new VideoUrlResolver(adapter.context);
                adapter.qualityFetcher.listener = new QualityDialogCallback(viewHolder, downloadInfo);
                adapter.qualityFetcher.resolve(link);
            } else {
                DownloadsAdapter.DownloadViewHolder.showDownloadOptions(viewHolder, downloadInfo, link);
            }
        }
    }
}
