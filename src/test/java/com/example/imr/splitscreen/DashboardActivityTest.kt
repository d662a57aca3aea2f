/*
 * Robolectric tests for the dashboard. Each entry must start its own screen, and the video entry
 * must wait for the read-media permission before it starts the list. Clicks go through
 * performClick, and the started intent is read back from the activity's shadow.
 */
package com.example.imr.splitscreen

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.example.imr.splitscreen.floatingapps.FloatingAppsActivity
import com.example.imr.splitscreen.floatingplayer.AllVideosActivity
import com.example.imr.splitscreen.guide.GuideActivity
import com.example.imr.splitscreen.stickynotes.StickyNotesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {

    /**
     * A fresh activity for each test, because JUnit creates a new instance of the class for every
     * test method.
     */
    private val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()

    /**
     * Clicks the entry and returns the class name of the activity it started, or null if it
     * started none; reading nextStartedActivity takes the intent off the queue, so each call sees
     * only its own click.
     */
    private fun opened(entry: View): String? {
        entry.performClick()
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun entriesOpenTheirScreens() {
        // READ_MEDIA_VIDEO is the permission the dashboard checks from API 33 upward; the
        // assertion at the end of the next test shows that the runner's SDK is in that range.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        assertEquals(FloatingAppsActivity::class.java.name, opened(activity.rlFloatingApps))
        assertEquals(AllVideosActivity::class.java.name, opened(activity.llFloatingPlayer))
        assertEquals(StickyNotesActivity::class.java.name, opened(activity.llStickyNotes))
        assertEquals(GuideActivity::class.java.name, opened(activity.rlHowtoUse))
    }

    @Test
    fun videoListWaitsForTheReadPermission() {
        assertNull(opened(activity.llFloatingPlayer))
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.READ_MEDIA_VIDEO, request.requestedPermissions.single())

        // A denial must start nothing. The same request is then answered with a grant, which must
        // open the list.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(AllVideosActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
