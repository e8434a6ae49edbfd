// Stand-in for Glide's target base under the names the app calls.
package F0;

import android.graphics.drawable.Drawable;

public abstract class c_2 {
    // The resource is ready.
    public abstract void h(Object resource);

    // The resource was cleared.
    public abstract void f(Drawable placeholder);
}
