/*
 * Handles three unrelated click actions, chosen by the mode integer. Mode 0 posts the comment
 * typed in an EditText. Mode 1 opens a downloaded file in an external video player with request
 * headers. Any other mode hands a stream URL to a different external app. The four generic fields
 * are cast differently in each mode, so the caller must pass objects that match the mode or the
 * click fails with a ClassCastException. When a target player is not installed, the launch falls
 * back to its store page through StorePage.open.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.download.ui.DownloadItemHolder;
import app.injection.AppComponent;
import app.ads2.AppUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.obdaza.data.local.entity.Download;
import media.Track;
import io.reactivex.rxjava3.schedulers.Schedulers;
import player.PlayerDialog;
import prefs.UserAgentHeader;
import util.StorePage;

public final class CommentDownloadClickListener implements View.OnClickListener {
    /**
     * 0 selects the comment post, 1 the download launch, and any other value the stream hand-off.
     */
    public final int mode;
    /**
     * Mode 0 reads holder as CommentSection, value as EditText, extra as Integer episode id and
     * view as RecyclerView. Mode 1 reads them as DownloadItemHolder, Download, Context and Dialog.
     * The default reads PlayerDialog, URL String, Track and Dialog.
     */
    public final Object holder;
    public final Object value;
    public final Object extra;
    public final KeyEvent.Callback view;
    public CommentDownloadClickListener(Object holder, Object value, Object extra, KeyEvent.Callback view, int mode)
    {
        this.mode = mode;
        this.holder = holder;
        this.value = value;
        this.extra = extra;
        this.view = view;
    }
    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
            CommentSection section = (CommentSection) holder;
            EditText comment = (EditText) value;
            String t = comment.getText().toString();
            EpisodeAdapter.OptionBinding optionBinding = section.optionBinding;
            // Only a zero-length string is rejected, so text of just spaces is still posted.
            if (!t.isEmpty()) {
                AppComponent component = optionBinding.owner.appComponent;
                String t2 = comment.getText().toString();
                Integer id = (Integer) extra;
                // The repository takes the id as a decimal string; for example, 17 becomes "17".
                String str = String.valueOf(id);
                // The request runs on the IO scheduler and its result is delivered on the main
                // thread, because CommentPostObserver is given the EditText and RecyclerView.
                component.repository.addAnimeEpisodeComment(t2, str).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentPostObserver(section, comment, id, (RecyclerView) view));
            } else {
                EpisodeAdapter adapter = optionBinding.owner;
                Toast.makeText(adapter.context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
            }
            break;
        case 1:
            Context value2 = (Context) extra;
            Dialog dialog2 = (Dialog) view;
            DownloadItemHolder downloadHolder = (DownloadItemHolder) holder;
            Intent intent = new Intent("android.intent.action.VIEW");
            Download download = (Download) value;
            intent.setDataAndType(Uri.parse(download.filePath), "video/*");
            // Pinning the package means only that one app can receive the intent; if it is absent,
            // startActivity throws ActivityNotFoundException.
            intent.setPackage("com.mxtech.videoplayer.ad");
            intent.putExtra("title", download.getTitle());
            intent.putExtra("poster", download.getBackdropPath());

            android.os.Bundle bundle = new Bundle();
            UserAgentHeader.put(downloadHolder.host.owner.settingsManager, bundle, "User-Agent");

            // The same bundle goes under both the platform HTTP-headers key and a plain "headers"
            // key.
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            try {
                value2.startActivity(intent);
                // The dialog is hidden only after a successful launch. In the fallback it stays
                // open behind the store page.
                dialog2.hide();
            } catch (ActivityNotFoundException c2) {
                Intent intent2 = new Intent("android.intent.action.VIEW");
                StorePage.open("market://details?id=com.mxtech.videoplayer.ad", intent2, value2, intent2);
            }
            break;
        default:
            Context context = ((PlayerDialog) holder).context;
            Intent intent3 = new Intent("android.intent.action.VIEW");
            intent3.setDataAndType(Uri.parse((String) value), "video/*");
            intent3.setPackage("com.instantbits.cast.webvideo");
            // The title comes from the static AppUtils.streamTitle. The poster extra carries the
            // track's format field.
            intent3.putExtra("title", AppUtils.streamTitle);
            intent3.putExtra("poster", ((Track) extra).format);
            intent3.putExtra("secure_uri", true);
            try {
                context.startActivity(intent3);
            } catch (ActivityNotFoundException c3) {
                Intent intent4 = new Intent("android.intent.action.VIEW");
                StorePage.open("market://details?id=com.instantbits.cast.webvideo", intent4, context, intent4);
            }
            ((Dialog) view).hide();
            break;
        }
    }

}
