// Stand-in for AndroidX's ContextCompat.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        // No null check or API branch, unlike ContextCompat.
        return context.checkSelfPermission(permission);
    }
}
