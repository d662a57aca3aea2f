/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves in a version that fits this
 * app. This build has no ad server: MobileAds starts at once and every ad load fails.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
