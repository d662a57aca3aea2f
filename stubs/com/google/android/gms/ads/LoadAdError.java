/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves in a version that fits this
 * app. This build has no ad server: MobileAds starts at once and every ad load fails.
 */
package com.google.android.gms.ads;

/** Why an ad did not load. */
public class LoadAdError extends AdError {
    /** The request went through, but no ad was there to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
