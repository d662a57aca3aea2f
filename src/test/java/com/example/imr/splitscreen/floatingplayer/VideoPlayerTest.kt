/*
 * Robolectric tests of the video list and the player it opens, backed by a fake media provider.
 * Four rows are seeded, one of them without a file path, and the list is laid out at a fixed size
 * so that every row gets a view holder. Taps on rows yield intents, which the tests pass to
 * VideoPlayerActivity. The tests cover the list's filtering and order, the playlist position,
 * picture-in-picture, release on close and a new tap closing the running player.
 */
package com.example.imr.splitscreen.floatingplayer

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.res.Configuration
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The device's videos, held in SQLite so that queries are filtered and sorted for real. */
class VideoProvider : ContentProvider() {
    /**
     * An in-memory SQLite database (create with null), so the selection and sort order the list
     * sends are applied as real SQL.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE video (_id INTEGER, _display_name TEXT, duration TEXT, _data TEXT, album TEXT, date_modified INTEGER)")
    }

    override fun onCreate() = true
    /**
     * Every insert goes into the one table whatever the URI, and the same URI is returned.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? { db.insert("video", null, values); return uri }
    /**
     * The URI is ignored here too; every query reads the video table.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        db.query("video", projection, selection, selectionArgs, null, null, sortOrder)
    override fun getType(uri: Uri): String? = null
    /**
     * Updates and deletes change nothing and report zero rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    private lateinit var list: AllVideosActivity

    @Before
    fun setUp() {
        // Registers the fake under the media store authority, so content queries for MediaStore
        // URIs reach it.
        val provider = Robolectric.setupContentProvider(VideoProvider::class.java, MediaStore.AUTHORITY)
        // With no-file.mp4 dropped for its null path and the rest sorted by date_modified
        // descending (400, 200, 100), the list should read new, middle, old.
        listOf(
            arrayOf("1", "old.mp4", "1000", "/sdcard/old.mp4", 100),
            arrayOf("2", "no-file.mp4", "2000", null, 300),
            arrayOf("3", "new.mp4", "3000", "/sdcard/new.mp4", 400),
            arrayOf("4", "middle.mp4", "4000", "/sdcard/middle.mp4", 200)
        ).forEach { row ->
            provider.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Video.Media._ID, row[0] as String)
                put(MediaStore.Video.Media.DISPLAY_NAME, row[1] as String)
                put(MediaStore.Video.Media.DURATION, row[2] as String)
                // The cast to String? lets the second row carry a null path.
                put(MediaStore.Video.Media.DATA, row[3] as String?)
                put(MediaStore.Video.Media.DATE_MODIFIED, row[4] as Int)
            })
        }
        list = Robolectric.buildActivity(AllVideosActivity::class.java).setup().get()
        // Measuring and laying out at 480 by 2000 makes the RecyclerView bind holders for all
        // rows, so findViewHolderForAdapterPosition can find them.
        list.rvVideos.measure(0, 0)
        list.rvVideos.layout(0, 0, 480, 2000)
    }

    @After
    fun tearDown() {
        // The player class keeps a static reference to its running instance; clearing it stops one
        // test's player from reaching the next test.
        VideoPlayerActivity.videoPlayerActivity = null
    }

    /**
     * Clicks a bound row and returns the intent it started; !! throws if the row has no holder.
     */
    private fun tapRow(position: Int): Intent {
        list.rvVideos.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shadowOf(list).nextStartedActivity
    }

    private fun openPlayer(intent: Intent): ActivityController<VideoPlayerActivity> =
        Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()

    @Test
    fun listShowsVideosWithAFileNewestFirst() {
        val rows = (0 until list.videosAdapter.itemCount).map {
            val holder = list.rvVideos.findViewHolderForAdapterPosition(it) as VideosAdapter.VideoViewHolder
            // tvSize shows the duration column's text, for example 3000 for new.mp4.
            holder.tvSongName.text.toString() + " " + holder.tvSize.text
        }
        assertEquals(listOf("new.mp4 3000", "middle.mp4 4000", "old.mp4 1000"), rows)
    }

    @Test
    fun tappedRowPlaysTheWholeListFromThatIndex() {
        val intent = tapRow(1)
        assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)
        // The position is the tapped index in the sorted list, here 1 for middle.mp4.
        assertEquals(1, intent.getIntExtra("position", -1))

        val player = openPlayer(intent).get().videoPlayer
        // The player receives all three listed videos as a playlist, starts at window 1 and is set
        // to play.
        assertEquals(3, player.currentTimeline.windowCount)
        assertEquals(1, player.currentWindowIndex)
        assertTrue(player.playWhenReady)
    }

    @Test
    fun pictureInPictureButtonEntersPictureInPicture() {
        val player = openPlayer(tapRow(0)).get()
        player.imgPipMode.performClick()
        assertTrue(player.isInPictureInPictureMode)
    }

    @Test
    fun leavingPictureInPictureWhileHiddenReleasesAndCloses() {
        val controller = openPlayer(tapRow(0))
        val player = controller.get()
        // Leaving picture-in-picture while the activity is still started keeps it open.
        player.onPictureInPictureModeChanged(false, Configuration())
        assertFalse(player.isFinishing)

        // Once the activity is stopped, the same change finishes it and returns the player to the
        // idle state.
        controller.pause().stop()
        player.onPictureInPictureModeChanged(false, Configuration())
        assertTrue(player.isFinishing)
        assertEquals(Player.STATE_IDLE, player.videoPlayer.playbackState)
    }

    @Test
    fun closingThePlayerReleasesIt() {
        val controller = openPlayer(tapRow(0))
        var released = false
        // onPlayerReleased sets the flag, so the test can see whether destroying the activity
        // released the player.
        controller.get().videoPlayer.addAnalyticsListener(object : AnalyticsListener {
            override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) { released = true }
        })
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(released)
    }

    @Test
    fun newTapReleasesAndClosesTheRunningPlayer() {
        val first = openPlayer(tapRow(0)).get()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping another row while a player is running finishes the first player and passes the
        // new index, 2.
        val second = tapRow(2)
        assertTrue(first.isFinishing)
        assertEquals(2, second.getIntExtra("position", -1))
    }
}
