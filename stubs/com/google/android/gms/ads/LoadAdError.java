// Plain stand-in for Google Mobile Ads (an ad service, not rebuilt), written for this project:
// the reason a load failed, as a message.
package com.google.android.gms.ads;

public final class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError{message=" + message + "}";
    }
}
