// Plain stand-in for Google Mobile Ads (an ad service, not rebuilt), written for this project:
// the ad callbacks, each empty until overridden.
package com.google.android.gms.ads;

/**
 * Lacks the real onAdOpened callback.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClosed() {
    }
}
