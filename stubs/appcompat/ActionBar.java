// Stand-in for AndroidX appcompat's ActionBar base.
package appcompat;

public abstract class ActionBar {
    // Tears the bar down.
    public void onDestroy() {
    }
}
