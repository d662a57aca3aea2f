/*
 * Robolectric tests of where the splash screen leads. A fresh install goes to onboarding, a run
 * after the first-run flag is cleared goes to the dashboard, and onboarding is still reached when
 * the app-open ad loads but fails to show. A shadow of AppOpenAd replaces the ad library's load,
 * so the failing path can be driven without a network.
 */
package com.example.imr.splitscreen

import android.app.Activity
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.example.imr.splitscreen.onboarding.OnboardingActivity
import com.example.imr.splitscreen.utils.PreferenceManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** An ad server whose app-open ad loads and then can't be shown. */
@Implements(AppOpenAd::class)
class ShadowAppOpenAdThatFailsToShow {
    companion object {
        @JvmStatic
        @Implementation
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, orientation: Int, loadCallback: AppOpenAd.AppOpenAdLoadCallback) {
            loadCallback.onAdLoaded(object : AppOpenAd() {
                // show reads this, so the code under test has to set a content callback before it
                // shows the ad, or the lateinit access throws.
                lateinit var callback: FullScreenContentCallback
                override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { this.callback = callback }
                override fun show(activity: Activity) = callback.onAdFailedToShowFullScreenContent(AdError(1, "App in background"))
            })
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun launch(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling the main looper runs posted work, so the splash has started its next screen
        // before the test checks.
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    @Test
    fun freshInstallGoesToOnboarding() {
        val splash = launch()
        assertEquals(OnboardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterRunGoesToDashboard() {
        // Writing the flag before launch is what sends this run to the dashboard instead of
        // onboarding.
        PreferenceManager(RuntimeEnvironment.getApplication()).setIsFirstTime(false)
        val splash = launch()
        assertEquals(DashboardActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(shadows = [ShadowAppOpenAdThatFailsToShow::class], instrumentedPackages = ["com.google.android.gms.ads.appopen"])
    fun appOpenAdThatFailsToShowStillLeavesTheSplash() {
        val splash = launch()
        // The ?. calls turn a missing start into an assertion failure instead of a
        // NullPointerException.
        assertEquals(OnboardingActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }
}
