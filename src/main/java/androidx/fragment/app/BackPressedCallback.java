/*
 * Handles a back press by mode: mode 1 casts owner to an Activity and finishes it, and any other
 * mode takes the press without acting. enabled goes straight to OnBackPressedCallback.
 */
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback. 1: finish the owning activity.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int mode;
    public final Object owner;

    public BackPressedCallback(int mode, Object owner, boolean enabled) {
        super(enabled);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        if (this.mode == 1) {
            ((Activity) this.owner).finish();
        }
    }
}
