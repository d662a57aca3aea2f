/*
 * Plays the device's videos with ExoPlayer, starting at the one tapped in the list and able to
 * move on through the rest, and can shrink to picture-in-picture. onCreate rebuilds the same
 * newest-first video list, reads the tapped index from the position extra and calls
 * initializePlayer, which queues one media source per video. The companion field holds the live
 * instance so the list adapter can release and close it before opening another. onDestroy and the
 * picture-in-picture callback release the player.
 */
package com.example.imr.splitscreen.floatingplayer

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import com.example.imr.splitscreen.R
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

class VideoPlayerActivity : AppCompatActivity(), Player.EventListener {
    private var playerView: PlayerView? = null

    companion object {
        var videoPlayerActivity: VideoPlayerActivity? = null
    }

    lateinit var videoPlayer: SimpleExoPlayer
    lateinit var allVideosList: ArrayList<VideosModel>
    /**
     * Index into allVideosList of the video to start with; it is 0 when the intent has no position
     * extra.
     */
    private var position = 0
    lateinit var imgPipMode: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        videoPlayerActivity = this
        playerView = findViewById(R.id.exoPlayer)
        imgPipMode = findViewById(R.id.imgPipMode)

        // Uses the same query, filter and sort as the list screen, so the adapter's row index
        // selects the same video here.
        allVideosList = getAllVideo(this)
        position = intent.getIntExtra("position", 0)

        imgPipMode.setOnClickListener {
            enterPictureInPictureMode()
        }
        initializePlayer()
    }

    fun initializePlayer() {
        val trackSelector = DefaultTrackSelector(this)
        val loadControl = DefaultLoadControl()
        videoPlayer = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector)
            .setLoadControl(loadControl).build()
        playerView?.player = videoPlayer

        val mediaSources = mutableListOf<MediaSource>()
        for (videoFile in allVideosList) {
            val uri = Uri.parse(videoFile.path)
            val mediaSource = buildMediaSource(uri)
            mediaSources.add(mediaSource)
        }
        // Joining the sources lets the player move to the next or previous video; each source
        // becomes one window, in list order.
        val concatenatingMediaSource = ConcatenatingMediaSource(*mediaSources.toTypedArray())
        // Both flags reset position and state, so playback begins fresh before the seek below.
        videoPlayer.prepare(concatenatingMediaSource, true, true)
        // The first argument is a window index, not a time: tapping the third row passes position
        // 2 and starts that video at 0 ms.
        videoPlayer.seekTo(position, 0L)
        videoPlayer.playWhenReady = true

    }


    private fun buildMediaSource(uri: Uri): MediaSource {
        // The second argument is the user agent string. A plain file path parses to a URI without
        // a scheme, which the default data source reads as a local file.
        val dataSourceFactory = DefaultDataSourceFactory(this, "ExoPlayerDemo")
        val progressiveMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)

        return progressiveMediaSource
    }
    /**
     * Runs the same query as the list screen but returns the list instead of feeding an adapter;
     * rows with a null path are skipped.
     */
    fun getAllVideo(context: Context): ArrayList<VideosModel> {
        val tempVideoList: ArrayList<VideosModel> = ArrayList()
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.ALBUM
        )
        val sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " DESC"
        val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        context.contentResolver.query(videoUri, projection, null, null, sortOrder)?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                val name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                val duration = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                val album = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.ALBUM))

                if (path != null) {
                    val videos = VideosModel(
                        path = path,
                        duration = duration,
                        name = name
                    )
                    tempVideoList.add(videos)

                }

            }

        }
        return tempVideoList
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // If the activity is only CREATED when it leaves picture-in-picture, it is stopped and no
        // longer visible, as when the floating window is dismissed. In that case the player is
        // released and the activity finished.
        if (!isInPictureInPictureMode) {
            // The user has exited picture-in-picture mode
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                // The activity is still running but is not visible to the user
                // Destroy or stop the activity here
                videoPlayer.release()
                finish()
            }else if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                // The activity has been destroyed
                videoPlayer.release()
                finish()
            }
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    override fun onDestroy() {
        // Releases the player when the screen goes away, and lets go of this screen.
        videoPlayer.release()
        // The identity check stops this instance from clearing a newer instance that may already
        // have set itself here before this one is destroyed.
        if (videoPlayerActivity === this) videoPlayerActivity = null
        super.onDestroy()
    }
}
