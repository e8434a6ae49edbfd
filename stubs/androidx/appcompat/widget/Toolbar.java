// Stand-in for AndroidX appcompat's Toolbar, on the framework's.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public boolean backInvokedCallbackEnabled;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackInvokedCallbackEnabled(boolean enabled) {
        // Only stores the flag, while appcompat's Toolbar also registers or drops its back
        // callback.
        backInvokedCallbackEnabled = enabled;
    }
}
