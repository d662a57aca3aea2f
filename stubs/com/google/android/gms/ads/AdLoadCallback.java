/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves in a version that fits this
 * app. This build has no ad server: MobileAds starts at once and every ad load fails.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Told on the main thread whether a full-screen ad loaded. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** With no ad server, a load ends here, on the main thread after the caller returns. */
    public static void failLater(AdLoadCallback<?> callback) {
        // Every load fails here; the SDK can load ads.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad server in this build")));
    }
}
