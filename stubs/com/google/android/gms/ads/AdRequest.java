// Plain stand-in for Google Mobile Ads (an ad service, not rebuilt), written for this project:
// an ad request carries nothing here.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
