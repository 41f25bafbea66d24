package com.applovin.impl;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Handlers by kind: 6 stores the player's watch-history row (watchHistory) in the local
 * database, run on the io scheduler; 7 is the error handler of the player view model's requests
 * (the failure is logged; the panel keeps what it showed); 8 handles the downloads list's delete
 * dialog (the target is the DeleteDownloadFragment): OK deletes the chosen download, with its file
 * when the box is ticked, Cancel just closes.
 */
public final class i00 implements Action, Consumer<Object> {

    private final Object target;
    private final int kind;

    public i00(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.getRepository().historyDao.insert(player.getWatchHistory());
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 7:
                Timber.i("In onError()%s", ((Throwable) value).getMessage());
                return;
            case 8: {
                ui.dialog.CustomDialog.DialogEvent event = (ui.dialog.CustomDialog.DialogEvent) value;
                app.download.ui.DeleteDownloadFragment fragment = (app.download.ui.DeleteDownloadFragment) target;
                if (!"delete_download_dialog".equals(event.tag) || fragment.deleteDialog == null) {
                    return;
                }
                if (event.action == ui.dialog.CustomDialog.DialogAction.POSITIVE_BUTTON_CLICKED) {
                    android.app.Dialog dialog = fragment.deleteDialog.getDialog();
                    android.widget.CheckBox withFile = dialog == null ? null
                            : dialog.findViewById(com.obdaza.R.id.delete_with_file);
                    fragment.loadType.repository.deleteWithFile = withFile != null && withFile.isChecked();
                    if (fragment.downloadForDeletion != null) {
                        fragment.deleteDownload(new com.obdaza.ui.downloadmanager.ui.main.DownloadItem(fragment.downloadForDeletion));
                    }
                    fragment.downloadForDeletion = null;
                    fragment.deleteDialog.dismiss();
                } else if (event.action == ui.dialog.CustomDialog.DialogAction.NEGATIVE_BUTTON_CLICKED) {
                    fragment.downloadForDeletion = null;
                    fragment.deleteDialog.dismiss();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
