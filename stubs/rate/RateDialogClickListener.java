// Stand-in for the rate prompt library's other buttons: 0 later, 1 no.
package rate;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.Date;

import prefs.PreferenceUtils;

public class RateDialogClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final int mode;

    public RateDialogClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any mode but 0 is treated as no.
        if (mode == 0) {
            PreferenceUtils.getPreferences(activity).edit().putLong("android_rate_remind_interval", new Date().getTime()).apply();
        } else {
            PreferenceUtils.getPreferences(activity).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
        }
    }
}
