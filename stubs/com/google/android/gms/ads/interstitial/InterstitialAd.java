/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves in a version that fits this
 * app. This build has no ad server: MobileAds starts at once and every ad load fails.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/** A full-screen ad shown between screens. */
public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        // Always fails here, unlike the SDK.
        InterstitialAdLoadCallback.failLater(loadCallback);
    }

    public abstract void show(Activity activity);
}
