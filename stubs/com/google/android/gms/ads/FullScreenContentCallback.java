/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves in a version that fits this
 * app. This build has no ad server: MobileAds starts at once and every ad load fails.
 */
package com.google.android.gms.ads;

/** Told when a full-screen ad is shown, counted, dismissed or could not be shown. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
