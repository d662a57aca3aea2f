/*
 * Holds at most one app-open ad, loaded through the application so that it can outlive the
 * activity that asked for it. fetchAd starts an asynchronous load. appOpenAd stays null until a
 * load succeeds and is cleared again if a later load fails.
 */
package com.example.imr.splitscreen.ads

import android.app.Application

import com.example.imr.splitscreen.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads an app-open ad on the application object, so the ad outlives the activity that asked.
 */
class AppOpenManager(private val application: Application) {

    var appOpenAd: AppOpenAd? = null

    fun fetchAd() {
        AppOpenAd.load(
            application, application.getString(R.string.open_ad), AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    appOpenAd = null
                }
            })
    }
}
