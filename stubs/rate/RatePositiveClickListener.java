// Stand-in for the rate prompt library's rate button: opens the app's store page and stops the prompt.
package rate;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import prefs.PreferenceUtils;

public class RatePositiveClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public RatePositiveClickListener(RateDialogHelper options, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        PreferenceUtils.getPreferences(activity).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
