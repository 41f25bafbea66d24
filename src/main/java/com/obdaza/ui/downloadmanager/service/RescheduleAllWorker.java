/*
 * Enqueues a new one-time DownloadWorker request for each stored download whose statusCode is
 * anything other than STATUS_SUCCESS. Each request carries that download's id and the tag
 * "download", and the worker reports success once all of them are queued.
 */
package com.obdaza.ui.downloadmanager.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.obdaza.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

import work.DownloadWorker;

/**
 * Queues again every download that has not finished (after the download manager's network or
 * battery settings changed), so each runs under the new rules.
 */
public final class RescheduleAllWorker extends Worker {

    public RescheduleAllWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // blockingFirst waits for the first list that observeAll emits and uses only that list.
        // doWork runs off the main thread, so blocking here is allowed.
        List<DownloadInfo> downloads = AppDatabase.getInstance(context).getQueueDao().observeAll().blockingFirst();
        for (DownloadInfo info : downloads) {
            // Pending, running, paused and failed downloads all pass this test. Only finished ones
            // are skipped.
            if (info.statusCode != DownloadInfo.STATUS_SUCCESS) {
                DownloadWorker.workManager(context).enqueue(new OneTimeWorkRequest.Builder(DownloadWorker.class)
                        .setInputData(DownloadWorker.inputFor(info.id))
                        .addTag("download")
                        .build());
            }
        }
        return Result.success();
    }
}
