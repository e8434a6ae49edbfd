// Stand-in for AndroidX's ActivityCompat.
package x;

import android.app.Activity;

public class e_2 {
    // Requests the permissions.
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
