// Stand-in for the Facebook Audience Network interstitial listener.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onAdLoaded(InterstitialAd ad);

    void onError(InterstitialAd ad, String error);
}
