package app.animedetails.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.animes.AnimeLinkCallback;

import java.util.ArrayList;

import quality.QualityOption;
import prefs.UserAgentHeader;
import util.StorePage;
import android.net.Uri;

/**
 * Launches the link at index in the player package named below, with title, poster and headers as
 * extras. If that fails, the package's store page is opened.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final AnimeLinkCallback adapter;
    public final ArrayList links;
    public final int index;
    public final History history;
    public final Dialog dialog;
    public MxPlayerClickListener(AnimeLinkCallback adapter, ArrayList links, int index, History history, Dialog dialog)
    {
        this.adapter = adapter;
        this.links = links;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        Dialog dialog = this.dialog;
        AnimeLinkCallback adapter = this.adapter;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(((QualityOption)links.get(index)).url), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");
        History history = this.history;
        intent.putExtra("title", history.getTitle());
        intent.putExtra("poster", history.getPosterPath());

        android.os.Bundle bundle = new Bundle();
        AnimeDetailsActivity activity = adapter.host.owner;
        // The header bundle gets only the User-Agent entry here.
        UserAgentHeader.put(activity.appSettings, bundle, "User-Agent");

        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            activity.startActivity(intent);
            // Hidden only when the launch succeeds. After the store fallback the dialog is left
            // showing.
            dialog.hide();
        } catch (ActivityNotFoundException me) {
            Intent intentgp = new Intent(Intent.ACTION_VIEW);
            StorePage.open("market://details?id=com.mxtech.videoplayer.ad", intentgp, activity, intentgp);
        }
    }
}
