package com.example.imr.splitscreen.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

import com.example.imr.splitscreen.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Banners, the interstitial and the loading dialog shown before it, for one screen.
 */
class AdsHelper(private val activity: Activity, private val context: Context) {

    /**
     * Null until a load succeeds, and null again after a failed load.
     */
    private var interstitialAd: InterstitialAd? = null

    fun loadAdmobInterstitialAd() {
        // Loading is asynchronous, so a showInterstitialAd call that comes before onAdLoaded shows
        // nothing.
        InterstitialAd.load(context, context.getString(R.string.interstitial), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    /**
     * Shows the interstitial if one has loaded; otherwise does nothing.
     */
    fun showInterstitialAd() {
        // Always shown over the activity given to the constructor, not the one passed to
        // showCustomDialogAds.
        interstitialAd?.show(activity)
    }

    /**
     * Shows the "loading ad" dialog and returns it, so the caller can dismiss it; null when the
     * activity is already finishing.
     */
    fun showCustomDialogAds(activity: Activity): Dialog? {
        // Showing a dialog on a finishing activity can fail for lack of a live window, so no
        // dialog is made.
        if (activity.isFinishing) return null
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.ad_loading_dialog)
        // Back and outside taps leave the dialog open; only the caller's dismiss closes it.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    fun loadAdaptiveBannerAd(frameLayout: FrameLayout) {
        loadBanner(frameLayout, R.string.adaptive_banner, AdRequest.Builder().build())
    }

    /**
     * A banner that opens large and collapses to the usual size; it collapses towards the top of
     * the screen when it sits at the top, else towards the bottom.
     */
    fun loadCollapsibleBannerAd(frameLayout: FrameLayout, isTop: Boolean, isCollapsible: Boolean) {
        val builder = AdRequest.Builder()
        // Without the extra this is a plain adaptive banner on the collapsible ad unit.
        if (isCollapsible) {
            val extras = Bundle()
            // AdMob reads the "collapsible" extra as the edge the expanded banner is anchored to.
            extras.putString("collapsible", if (isTop) "top" else "bottom")
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
        loadBanner(frameLayout, R.string.collapsible_banner, builder.build())
    }

    private fun loadBanner(frameLayout: FrameLayout, adUnit: Int, adRequest: AdRequest) {
        val metrics = context.resources.displayMetrics
        val adView = AdView(context)
        adView.setAdUnitId(context.getString(adUnit))
        adView.setAdSize(
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (metrics.widthPixels / metrics.density).toInt())
        )
        // Clearing the frame first keeps one ad view per frame, so repeated loads replace the
        // banner instead of stacking.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        adView.loadAd(adRequest)
    }
}
