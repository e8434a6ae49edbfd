// Stand-in for AndroidX appcompat's delegate: the fields the app sets to install a toolbar.
package appcompat;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;


public class AppCompatDelegateImpl {
    public Object mHost;
    public ActionBar mActionBar;
    public MenuInflater mMenuInflater;
    public CharSequence mTitle;
    public final WindowCallback mAppCompatWindowCallback = new WindowCallback();

    public AppCompatDelegateImpl(Activity host) {
        this.mHost = host;
        this.mTitle = host.getTitle();
    }

    // A theme with a window action bar gets the decor's bar.
    public void initWindowDecorActionBar() {
        if (mActionBar == null && ((Activity) mHost).getWindow().hasFeature(Window.FEATURE_ACTION_BAR)) {
            mActionBar = new WindowDecorActionBar();
        }
    }

    public void invalidateOptionsMenu() {
        ((Activity) mHost).invalidateOptionsMenu();
    }

    public static class WindowCallback {
        public Object mActionBarCallback;
    }
}
