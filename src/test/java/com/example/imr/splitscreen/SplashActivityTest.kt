package com.example.imr.splitscreen

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.example.imr.splitscreen.onboarding.OnboardingActivity
import com.example.imr.splitscreen.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun launch(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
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
        PreferenceManager(RuntimeEnvironment.getApplication()).setIsFirstTime(false)
        val splash = launch()
        assertEquals(DashboardActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
