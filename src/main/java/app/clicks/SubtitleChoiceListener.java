package app.clicks;

import android.app.Dialog;
import android.view.View;

/**
 * Close buttons of the app's dialogs, by kind: 0 the about dialog, 1 the update dialog. Each
 * dismisses its dialog (the target).
 */
public final class SubtitleChoiceListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public SubtitleChoiceListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                ((Dialog) target).dismiss();
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
