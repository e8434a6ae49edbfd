// Stand-in for AndroidX appcompat's toolbar action bar.
package appcompat;

import android.widget.Toolbar;

public class ToolbarActionBar extends ActionBar {
    public final Object mMenuCallback = new Object();

    // The window title is shown only while the toolbar has none of its own.
    public ToolbarActionBar(Toolbar toolbar, CharSequence title, Object callback) {
        // The callback argument is not kept, unlike AndroidX.
        if (toolbar.getTitle() == null) {
            toolbar.setTitle(title);
        }
    }
}
