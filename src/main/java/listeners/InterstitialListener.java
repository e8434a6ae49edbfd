/*
 * Reacts to the interstitial's load result. On load it shows the ad stored in the activity's
 * interstitialAd field, not the ad passed in. On error it only logs a warning.
 */
package listeners;

import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.prirebex.beautifulgirlwallpaper.activities.WallpapersActivity;

/**
 * Shows WallpapersActivity's interstitial once it has loaded.
 */
public final class InterstitialListener implements InterstitialAdListener {
    public final WallpapersActivity activity;

    public InterstitialListener(WallpapersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        this.activity.interstitialAd.show();
    }

    @Override
    public final void onError(InterstitialAd ad, String error) {
        Log.w("InterstitialAd", "No interstitial: " + error);
    }
}
