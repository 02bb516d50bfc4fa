// Plain stand-in for Google Mobile Ads (an ad service, not rebuilt), written for this project from the
// calls the app makes. No ad network is reached; see InterstitialAd for the rule that decides a load.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    /** Nothing to set up in the stand-in. */
    public static void initialize(Context context) {
    }
}
