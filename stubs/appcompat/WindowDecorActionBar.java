// Stand-in for AndroidX appcompat's action bar of the window decor.
package appcompat;

public class WindowDecorActionBar extends ActionBar {
}
