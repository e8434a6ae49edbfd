// Stand-in for AndroidX's back-press callback.
package androidx.activity;

public abstract class OnBackPressedCallback {
    /**
     * A plain field here, while AndroidX's setEnabled also tells the dispatcher.
     */
    public boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
