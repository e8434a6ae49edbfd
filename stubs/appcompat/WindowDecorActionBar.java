// Stand-in for AndroidX appcompat's action bar of the window decor.
package appcompat;

import com.bumptech.glide.e_2;

public class WindowDecorActionBar extends e_2 {
}
