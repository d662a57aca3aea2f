/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves in a version that fits this
 * app. This build has no ad server: MobileAds starts at once and every ad load fails.
 */
package com.google.android.gms.ads;

/** Why an ad did not load or could not be shown. */
public class AdError {
    private final int code;
    private final String message;

    /**
     * Unlike the SDK's, this has no domain and no getters.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
