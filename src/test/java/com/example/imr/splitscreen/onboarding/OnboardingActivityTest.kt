/*
 * Robolectric tests for OnboardingActivity. On each page, a click on txtNext first asks for
 * notification permission and then checks the overlay permission, and it moves the pager only
 * after those steps. On the last page the label reads "Start Now". A click there shows a dialog,
 * and one second later the first-run flag is cleared, DashboardActivity starts and the activity
 * finishes. If the overlay is refused, a toast appears and the page stays where it was. Swipes
 * never turn the page. Each test sets the overlay state through ShadowSettings before it clicks.
 */
package com.example.imr.splitscreen.onboarding

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import com.example.imr.splitscreen.DashboardActivity
import com.example.imr.splitscreen.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    private lateinit var activity: OnboardingActivity

    @Before
    fun setUp() {
        // The permission is granted before the activity is built, so Next does not stop to ask for
        // it. The notification test denies it again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
    }

    @Test
    fun pagesRunToStartNowWhichClearsFirstRunAndOpensDashboard() {
        // With the overlay allowed, each Next click gets past the overlay check and turns the
        // page.
        ShadowSettings.setCanDrawOverlays(true)
        activity.txtNext.performClick()
        assertEquals(1, activity.viewPager.currentItem)
        assertEquals("Next", activity.txtNext.text.toString())

        activity.txtNext.performClick()
        assertEquals(2, activity.viewPager.currentItem)
        assertEquals("Start Now", activity.txtNext.text.toString())
        assertEquals(View.VISIBLE, activity.txtBack.visibility)

        activity.txtBack.performClick()
        assertEquals(1, activity.viewPager.currentItem)
        assertEquals(View.GONE, activity.txtBack.visibility)

        // After Back the pager is on page 1. The first click moves to page 2 ("Start Now"), and
        // the second one runs Start Now.
        activity.txtNext.performClick()
        activity.txtNext.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The flag is still set while the dialog shows, because clearing it waits for the delayed
        // step.
        assertTrue(PreferenceManager(activity).getIsFirstTime())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(PreferenceManager(activity).getIsFirstTime())
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refusedOverlayShowsToastAndStaysOnFirstPage() {
        // With the overlay denied, Next opens the overlay settings screen for a result with
        // request code 100 and does not turn the page.
        ShadowSettings.setCanDrawOverlays(false)
        activity.txtNext.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        assertEquals(100, request.requestCode)

        // receiveResult sends this result to the activity's onActivityResult as if the settings
        // screen had closed.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals("Draw over other app permission is required to use this app", ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.viewPager.currentItem)
    }

    @Test
    fun overlayAllowedInSettingsMovesOnEvenWhenResultIsCancelled() {
        ShadowSettings.setCanDrawOverlays(false)
        activity.txtNext.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The permission changes between launch and result, as when the user allows the overlay in
        // settings and then backs out. The test shows that the activity checks the permission
        // again and ignores the cancelled result code.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertNull(ShadowToast.getLatestToast())
        assertEquals(1, activity.viewPager.currentItem)
    }

    @Test
    fun notificationsAreAskedFirstThenTheOverlayCheckFollows() {
        // With notifications denied, the first Next click asks for the permission and leaves the
        // pager on page 0.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
        activity.txtNext.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        assertEquals(activity.NOTIFICATION_PERMISSION_CODE, request.requestCode)
        assertEquals(0, activity.viewPager.currentItem)

        // Refused notifications do not block: the overlay check runs all the same.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        assertEquals(1, activity.viewPager.currentItem)
    }

    @Test
    fun swipingDoesNotChangeThePage() {
        val pager = activity.viewPager
        val time = SystemClock.uptimeMillis()
        // These three events drag from x 300 to x 10 within 100 ms, a leftward fling that would
        // normally open the next page.
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 300f, 200f, 0))
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 20f, 200f, 0))
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 10f, 200f, 0))
        // Idling lets any scroll animation settle before the page is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pager.currentItem)
    }
}
