/*
 * Robolectric tests of AdsHelper against a bare Activity. Banners must replace a frame's content
 * with a single AdView. The loading dialog must be shown and returned unless the activity is
 * finishing. An interstitial that never loaded must show nothing.
 */
package com.example.imr.splitscreen.ads

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdsHelperTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The same activity serves as both the activity and the context.
     */
    private val adsHelper = AdsHelper(activity, activity)

    @Test
    fun bannersReplaceTheFrameContentWithTheirAdView() {
        val frame = FrameLayout(activity)
        frame.addView(TextView(activity))
        adsHelper.loadAdaptiveBannerAd(frame)
        // loadBanner's removeAllViews drops the TextView added above, leaving only the new AdView.
        assertEquals(1, frame.childCount)
        assertTrue(frame.getChildAt(0) is AdView)

        // A second banner in the same frame still leaves one child, because the earlier AdView is
        // removed as well.
        adsHelper.loadCollapsibleBannerAd(frame, false, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, frame.childCount)
        assertTrue(frame.getChildAt(0) is AdView)
    }

    @Test
    fun loadingDialogIsShownAndReturned() {
        val dialog = adsHelper.showCustomDialogAds(activity)!!
        assertTrue(dialog.isShowing)
        assertEquals(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun noDialogForAFinishingActivity() {
        activity.finish()
        assertNull(adsHelper.showCustomDialogAds(activity))
    }

    @Test
    fun interstitialThatFailedToLoadShowsNothing() {
        // This test treats the load as failing; with interstitialAd left null, showInterstitialAd
        // must start no activity and open no dialog.
        adsHelper.loadAdmobInterstitialAd()
        shadowOf(Looper.getMainLooper()).idle()
        adsHelper.showInterstitialAd()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
