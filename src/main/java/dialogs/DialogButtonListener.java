/*
 * Acts on a dialog button click by mode: mode 2 dismisses the held dialog, and every other mode
 * ignores the click, so the dialog stays up.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * A dialog's button. 2: dismiss the dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int mode;

    public DialogButtonListener(Activity activity, Dialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 2) {
            this.dialog.dismiss();
        }
    }
}
