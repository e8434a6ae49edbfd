/*
 * Runs the click action chosen by mode: mode 2 finishes the held activity, and any other mode
 * leaves the click without effect.
 */
package appcompat;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's navigation button. 2: leave the screen, as back does.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public NavigationClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 2) {
            this.activity.finish();
        }
    }
}
