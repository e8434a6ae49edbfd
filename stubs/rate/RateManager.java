// Stand-in for the rate prompt library's manager: the prompt's thresholds.
package rate;

import android.content.Context;

public class RateManager {
    public static RateManager instance;
    public final Context context;
    public int installDays;
    public int launchTimes;
    public int remindInterval;
    public final RateDialogHelper dialogOptions = new RateDialogHelper();

    public RateManager(Context context) {
        this.context = context;
    }
}
