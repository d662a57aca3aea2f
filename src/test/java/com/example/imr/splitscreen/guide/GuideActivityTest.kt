/*
 * Robolectric tests for GuideActivity. They check that the label on txtNext follows the pager's
 * current page, whether the page changes by a click or is set directly. The last click shows a
 * dialog, and the activity is expected to finish only after the main looper runs a second ahead. A
 * back press must not finish it.
 */
package com.example.imr.splitscreen.guide

import android.os.Looper
import com.example.imr.splitscreen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity, already
     * taken through setup() to the resumed state.
     */
    private val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()

    @Test
    fun labelFollowsThePageAndFinishClosesAfterTheAdDialog() {
        val next = activity.getString(R.string.next)
        val finish = activity.getString(R.string.finish)
        assertEquals(next, activity.txtNext.text.toString())
        activity.txtNext.performClick()
        assertEquals(1, activity.viewPager.currentItem)
        assertEquals(next, activity.txtNext.text.toString())
        activity.txtNext.performClick()
        assertEquals(finish, activity.txtNext.text.toString())

        // Setting the page directly, without clicks, shows that the label comes from the current
        // page and not from how many clicks there have been.
        activity.viewPager.currentItem = 0
        assertEquals(next, activity.txtNext.text.toString())
        activity.viewPager.currentItem = 2
        assertEquals(finish, activity.txtNext.text.toString())

        activity.txtNext.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(activity.isFinishing)
        // idleFor runs the main-looper tasks that are due within one second. The test expects the
        // dialog to close and the finish to happen in those tasks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backKeyIsIgnored() {
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
    }
}
