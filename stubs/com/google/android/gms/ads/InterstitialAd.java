// Plain stand-in for Google Mobile Ads (an ad service, not rebuilt), written for this project.
// Rule: loadAd with a non-empty unit id loads (isLoaded true, then onAdLoaded); an empty or null id
// fails (onAdFailedToLoad). show() on a loaded ad stands for the full-screen ad that the user closes:
// onAdClosed follows. Callbacks are posted to the main thread and arrive later, as real ones do, and go
// to the listener set at that moment.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Can be reset here; the real one throws on a second set.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        final String unitId = adUnitId;
        mainHandler.post(() -> {
            // Null id fails through the listener; the real InterstitialAd throws
            // IllegalStateException from loadAd without one.
            if (unitId != null && !unitId.isEmpty()) {
                loaded = true;
                if (adListener != null) adListener.onAdLoaded();
            } else {
                loaded = false;
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError("No ad unit id: the ad unit id is empty"));
                }
            }
        });
    }

    /** Shows a loaded ad once; the user then closes it. Does nothing when no ad is loaded. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        mainHandler.post(() -> {
            if (adListener != null) adListener.onAdClosed();
        });
    }
}
