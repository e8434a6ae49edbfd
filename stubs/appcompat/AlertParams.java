// Stand-in for AndroidX appcompat's alert parameters.
package appcompat;

import android.view.View;

public class AlertParams {
    public boolean cancelable = true;
    public View view;
}
