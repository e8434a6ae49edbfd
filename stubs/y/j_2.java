// Stand-in for AndroidX's ContextCompat.
package y;

import android.content.Context;

public class j_2 {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
