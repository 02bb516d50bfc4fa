// Plain stand-in for Google Mobile Ads (an ad service, not rebuilt), written for this project:
// the banner view. It is an empty FrameLayout that keeps its size and unit id; loading shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * Replaces any earlier size; the real AdView throws when the size is set twice.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No ad network is reached: the banner stays an empty view. */
    public void loadAd(AdRequest request) {
    }
}
