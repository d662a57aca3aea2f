/*
 * Robolectric tests of the floating-apps menu and the overlay windows it opens, read back from the
 * shadow window manager. Each test begins with the overlay permission granted and clicks app
 * buttons. It then checks the overlay list: an outer touch layer ahead of the windows, one window
 * per app, focus passing between a window and the outer layer, drags and resizes changing layout
 * params, and stacking order. After each test the WindowsHandler singleton and
 * FloatingAppsActivity.topView are reset, because both outlive the activity.
 */
package com.example.imr.splitscreen.floatingapps

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import com.example.imr.splitscreen.R
import com.example.imr.splitscreen.stickynotes.StickyNotesActivity
import com.example.imr.splitscreen.utils.WindowsHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
class FloatingAppsActivityTest {

    /**
     * The permission is set before the activity is built, so it opens without sending the user to
     * the settings screen, as the last test shows it otherwise does.
     */
    private val activity = run {
        ShadowSettings.setCanDrawOverlays(true)
        Robolectric.buildActivity(FloatingAppsActivity::class.java).setup().get()
    }
    private val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /** The overlays drawn over other apps: the outer touch layer first, then the windows. */
    private fun overlays(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views
        .filter { params(it).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }

    /**
     * Finds the one overlay whose title shows the given text; single throws when none or several
     * match, so each lookup also checks that an app has at most one window.
     */
    private fun window(title: String): View =
        overlays().single { it.findViewById<TextView>(R.id.txtTitle)?.text == title }

    private fun params(view: View) = view.layoutParams as WindowManager.LayoutParams

    /**
     * Builds one MotionEvent with equal down and event times and passes it through
     * dispatchTouchEvent; the drag and resize assertions depend only on the differences between
     * the DOWN and MOVE points.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    @After
    fun closeWindows() {
        // WindowsHandler is a process-wide singleton; each test starts with a new one.
        WindowsHandler::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // topView is reached through the class, so it is shared state that also survives between
        // tests; it is set back to 0.
        FloatingAppsActivity.topView = 0
    }

    @Test
    fun appButtonsOpenOneWindowEachAndClosingTheLastRemovesTheOuterLayer() {
        // One app opens two overlays: the outer touch layer and that app's window.
        activity.btnYoutube.performClick()
        assertEquals(2, overlays().size)
        val youtube = window("Youtube")
        assertEquals(activity.getColor(R.color.youtube), (youtube.findViewById<View>(R.id.relativeLayout).background as ColorDrawable).color)
        assertEquals("https://www.youtube.com/", shadowOf(youtube.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // A second click on the button of an app that is already open adds nothing.
        activity.btnYoutube.performClick()
        assertEquals(2, overlays().size)

        activity.btnTranslator.performClick()
        assertEquals(3, overlays().size)
        val translator = window("Translator")
        assertEquals(activity.getColor(R.color.translator), (translator.findViewById<View>(R.id.relativeLayout).background as ColorDrawable).color)
        assertEquals("https://translate.google.com/", shadowOf(translator.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // Closing one window removes only its overlay, keeps the outer layer first in the list and
        // destroys the window's WebView.
        youtube.findViewById<View>(R.id.imgClose).performClick()
        assertEquals(listOf(translator), overlays().drop(1))
        assertTrue(shadowOf(youtube.findViewById<WebView>(R.id.webView)).wasDestroyCalled())

        // A closed app opens again.
        activity.btnYoutube.performClick()
        assertEquals(3, overlays().size)

        // When the last window closes, the outer layer goes too; the next app brings it back,
        // which gives two overlays again.
        window("Youtube").findViewById<View>(R.id.imgClose).performClick()
        translator.findViewById<View>(R.id.imgClose).performClick()
        assertTrue(overlays().isEmpty())

        activity.btnGoogle.performClick()
        assertEquals(2, overlays().size)
    }

    @Test
    fun headerDragsAndCornerResizes() {
        activity.btnFacebook.performClick()
        // Pending main-thread work runs before the header is touched.
        shadowOf(Looper.getMainLooper()).idle()
        val facebook = window("Facebook")
        val header = facebook.findViewById<View>(R.id.relativeLayout)
        // A drag of (+30, +50) on the header moves the window from 0, 0 to x 30, y 50.
        touch(header, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(header, MotionEvent.ACTION_MOVE, 130f, 150f)
        assertEquals(30, params(facebook).x)
        assertEquals(50, params(facebook).y)

        val width = facebook.width
        val height = facebook.height
        val corner = facebook.findViewById<View>(R.id.rlResizeVertical)
        // Dragging the corner by (+40, +10) makes the window 40 wider and 10 taller than its
        // laid-out size.
        touch(corner, MotionEvent.ACTION_DOWN, 200f, 200f)
        touch(corner, MotionEvent.ACTION_MOVE, 240f, 210f)
        assertEquals(width + 40, params(facebook).width)
        assertEquals(height + 10, params(facebook).height)
    }

    @Test
    fun tappingAWindowFocusesItAndTheOuterLayerHandsFocusBack() {
        activity.btnInsta.performClick()
        activity.btnTwitter.performClick()
        val instagram = window("Instagram")
        val twitter = window("Twitter")
        val outer = overlays().first()

        // Touching a window's inner layer makes that window focusable and keeps the other one
        // unfocusable. It also hides the inner layer and stretches the outer layer to full width.
        touch(instagram.findViewById(R.id.rlInnerTouch), MotionEvent.ACTION_DOWN, 10f, 10f)
        assertEquals(0, params(instagram).flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        assertTrue(params(twitter).flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE != 0)
        assertEquals(View.GONE, instagram.findViewById<View>(R.id.rlInnerTouch).visibility)
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params(outer).width)

        // Touching the outer layer reverses this: the window is unfocusable again, its inner layer
        // returns and the outer layer shrinks to 5 pixels wide.
        touch(outer.findViewById(R.id.rlOuterTouch), MotionEvent.ACTION_DOWN, 5f, 5f)
        assertTrue(params(instagram).flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE != 0)
        assertEquals(View.VISIBLE, instagram.findViewById<View>(R.id.rlInnerTouch).visibility)
        assertEquals(5, params(outer).width)
    }

    @Test
    fun tappingTheHeaderOfAWindowBehindBringsItToTheFront() {
        activity.btnWhatsApp.performClick()
        activity.btnSnapchat.performClick()
        val whatsApp = window("WhatsApp")
        // The last overlay in the list is the one in front, and the app opened later starts there.
        assertEquals(window("Snapchat"), overlays().last())

        // A header tap on the window behind moves it to the end of the list; the count stays 3, so
        // it is moved, not added again.
        touch(whatsApp.findViewById(R.id.relativeLayout), MotionEvent.ACTION_DOWN, 10f, 10f)
        assertEquals(whatsApp, overlays().last())
        assertEquals(3, overlays().size)
    }

    @Test
    fun notesOpensStickyNotesAndBackClosesTheMenu() {
        activity.btnNotes.performClick()
        assertEquals(StickyNotesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The back image finishes the menu activity.
        activity.imgBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun overlayPermissionIsAskedOnResumeWhileMissing() {
        // With the permission granted at setup, no settings request was made.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        ShadowSettings.setCanDrawOverlays(false)
        // An activity built without the permission asks for the overlay setting with request code
        // 100 and stays open.
        Robolectric.buildActivity(FloatingAppsActivity::class.java).setup().get().let {
            val request = shadowOf(it).nextStartedActivityForResult
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
            assertEquals(100, request.requestCode)
            assertFalse(it.isFinishing)
        }
    }
}
