/*
 * Exercises the rating prompt across repeated launches and checks that the ad views and the
 * interstitial are in place. promptsAfter drives one full prompt cycle per call, each from cleared
 * preferences.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.prirebex.beautifulgirlwallpaper.R;
import com.prirebex.beautifulgirlwallpaper.activities.WallpapersActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import prefs.PreferenceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdsAndRateTest extends AppTestBase {

    static Intent opened;

    // The first launch shows no prompt and the second does; the button is tapped, then the app
    // launches again. True when that launch prompts.
    static boolean promptsAfter(int button) throws Exception {
        // Clearing the app's preferences makes each call start as a first launch.
        PreferenceUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        // Resetting the shadow's record means the latest dialog can only come from this call.
        ShadowAlertDialog.reset();
        home();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        home();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(button).performClick();
        // Effects of the click may be posted to the main looper, so idling runs them before the
        // started activity is read.
        ShadowLooper.idleMainLooper();
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        home();
        // If the third launch showed no dialog, the latest is still the tapped prompt, and this
        // gives false.
        return prompt != ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void rateOpensTheStorePageAndStopsThePrompt() throws Exception {
        assertFalse(promptsAfter(DialogInterface.BUTTON_POSITIVE));
        // The positive button must have started a view of the store page for this package.
        assertEquals("market://details?id=com.prirebex.beautifulgirlwallpaper", opened.getDataString());
    }

    @Test
    public void laterAndNoKeepThePromptAway() throws Exception {
        assertFalse(promptsAfter(DialogInterface.BUTTON_NEUTRAL));
        assertFalse(promptsAfter(DialogInterface.BUTTON_NEGATIVE));
        // promptsAfter clears preferences at its start, so this flag reflects only the No run.
        assertFalse(PreferenceUtils.getPreferences(RuntimeEnvironment.getApplication()).getBoolean("android_rate_is_agree_show_dialog", true));
    }

    @Test
    public void bothScreensHoldABannerAndTheWallpapersScreenRunsWithTheInterstitial() throws Exception {
        Activity home = home();
        // The home screen's container has the id banner_ads_gone, and its first child must be the
        // AdView.
        assertTrue(((ViewGroup) home.findViewById(R.id.banner_ads_gone)).getChildAt(0) instanceof AdView);
        WallpapersActivity screen = wallpapers(home, 0);
        assertTrue(((ViewGroup) screen.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        assertNotNull(screen.interstitialAd);
        assertFalse(screen.isFinishing());
    }
}
