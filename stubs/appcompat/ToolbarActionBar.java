// Stand-in for AndroidX appcompat's toolbar action bar.
package appcompat;

import android.widget.Toolbar;

import com.bumptech.glide.e_2;

public class ToolbarActionBar extends e_2 {
    public final Object mMenuCallback = new Object();

    // The window title is shown only while the toolbar has none of its own.
    public ToolbarActionBar(Toolbar toolbar, CharSequence title, Object callback) {
        if (toolbar.getTitle() == null) {
            toolbar.setTitle(title);
        }
    }
}
