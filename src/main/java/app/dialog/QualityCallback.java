/*
 * Routes the resolved quality options for a movie to playback. With success false it uses the
 * first option directly: it casts it when a connected cast session exists. Otherwise it shows the
 * bottom player dialog when the stored player choice is 1, or plays in the app for any other
 * choice. With success true it lists the option labels and lets StreamChoiceListener2 decide for
 * the picked index. The media, position, history and cast session from construction pass unchanged
 * to each follow-up handler.
 */
package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;

import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import dialogs.DialogWindowUtils;

import java.util.ArrayList;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;

public final class QualityCallback implements VideoUrlResolver.ResolverCallback {
	public final StreamResolver.ResolverListener.QualityHost host;
	public final History history;
	public final Media media;
	public final int position;
	public final CastSession castSession;
	public QualityCallback(StreamResolver.ResolverListener.QualityHost host, CastSession castSession, Media media, int position, History history) {
		this.host = host;
		this.castSession = castSession;
		this.media = media;
		this.position = position;
			this.history = history;
	}
	@Override
	public final void onResult(ArrayList<QualityOption> sources, boolean success) {
		if (!success) {
			// A null session and a disconnected one both fall through to local playback.
			if (this.castSession != null && this.castSession.isConnected()) {
				StreamResolver.ResolverListener.castMedia(host.owner, this.castSession, sources.get(0).url, this.media);
			} else {
				int player = host.owner.resolver.settings.getSettings().getPlayerChoice();
				// For player choice 1 the user picks a player from a bottom dialog; each row's
				// handler gets the same options, media and dialog so it can start playback and
				// close it.
				if (player == 1) {

					Dialog dialog = new Dialog(host.owner.resolver.context);
					WindowManager.LayoutParams lps = DialogBackground.paint(DialogSetup.setUp(dialog,
							Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
					DialogWindowUtils.copyWindowAttributes(dialog, lps);
					// The attributes taken from the window are changed to span the screen from the
					// bottom and are applied by setAttributes after show.
					lps.gravity = Gravity.BOTTOM;
					lps.width = WindowManager.LayoutParams.MATCH_PARENT;
					lps.height = WindowManager.LayoutParams.MATCH_PARENT;
					LinearLayout layoutVlc = dialog.findViewById(R.id.vlc);
					LinearLayout layoutMxPlayer = dialog.findViewById(R.id.mxPlayer);
					LinearLayout easyPlexPlayer = dialog.findViewById(R.id.easyplexPlayer);
					LinearLayout GoogleCast = dialog.findViewById(R.id.webCast);
					layoutVlc.setOnClickListener(new VlcQualityClick(this, sources, media, position, dialog));
					layoutMxPlayer.setOnClickListener(new MxPlayerQualityClick(this, sources, media, position, dialog));
					GoogleCast.setOnClickListener(new WebCastQualityClick(this, sources, media, dialog, 0));
					easyPlexPlayer.setOnClickListener(new InternalPlayerQualityClick(this, media, position, history, sources, dialog));
					dialog.show();
					dialog.getWindow().setAttributes(lps);

					View img = dialog.findViewById(R.id.bt_close);
					img.setOnClickListener(new DismissClickListener(dialog, 0));
					dialog.show();
					dialog.getWindow().setAttributes(lps);
				} else {
					StreamResolver.ResolverListener.playMovie(host.owner, media, position, history, sources.get(0).url);
				}
			}

		} else {
			if(sources!=null) {
				// Labels keep list order, so the index the choice listener receives maps straight
				// back into sources.
				CharSequence[] items = new CharSequence[sources.size()];
				for (int i = 0; i < sources.size(); i++) {
					items[i] = sources.get(i).label;
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(host.owner.resolver.context,R.style.MyAlertDialogTheme);
				builder.setTitle(host.owner.resolver.context.getString(R.string.select_qualities));
				builder.setCancelable(true);
				builder.setItems(items, new StreamChoiceListener2(this, this.castSession, sources, this.media, this.position, this.history));
				builder.show();
			}else{
				Toast.makeText(host.owner.resolver.context, "NULL", Toast.LENGTH_SHORT).show();
			}
		}
	}
	@Override
	public final void onError() {
		Toast.makeText(host.owner.resolver.context, "Error", Toast.LENGTH_SHORT).show();
	}
}
