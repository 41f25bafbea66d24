package app.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.browse.GenresSortFragment;
import app.episode.actions.FeaturedAdapter;
import app.listeners.AddDownloadDialog;

import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.register.RegisterActivity;

/**
 * type chooses how target is cast, so target must be the class that branch expects.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ButtonClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = RegisterActivity.NO_FLAGS;
                Context context = (RegisterActivity) this.target;
                context.getClass();
                // Login opens on top of registration. The register screen is not finished, so back
                // returns to it.
                context.startActivity(new Intent(context, LoginActivity.class));
                break;
            case 1:
                ((AddDownloadDialog) this.target).showDialog("referer_clipboard_dialog");
                break;
            case 2:
                ((FeaturedAdapter.FeaturedHolder) this.target).binding.actionButton.performClick();
                break;
            default:
                ((GenresSortFragment) this.target).binding.actionButton.performClick();
                break;
        }
    }
}
