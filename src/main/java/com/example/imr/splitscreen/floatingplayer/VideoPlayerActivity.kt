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

/**
 * Plays every device video as one playlist starting at the tapped index, with a picture-in-picture
 * button.
 */
class VideoPlayerActivity : AppCompatActivity(), Player.EventListener {
    private var exoPlayer: PlayerView? = null

    companion object {
        /**
         * Holds the running player screen so the adapter can release and finish it before opening
         * another.
         */
        var videoPlayerActivity: VideoPlayerActivity? = null
    }

    lateinit var songPlayer: SimpleExoPlayer
    lateinit var allVideosList: ArrayList<VideosModel>
    private var position = 0
    lateinit var imgPipMode: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        videoPlayerActivity = this
        exoPlayer = findViewById(R.id.exoPlayer)
        imgPipMode = findViewById(R.id.imgPipMode)

        allVideosList = getAllVideo(this)
        // This index only matches the tapped row because both screens build the list with the same
        // query, sort and null-path filter.
        position = intent.getIntExtra("position", 0)

        imgPipMode.setOnClickListener {
            enterPictureInPictureMode()
        }
        initializePlayer()
    }

    fun initializePlayer() {
        val trackSelector = DefaultTrackSelector(this)
        val loadControl = DefaultLoadControl()
        songPlayer = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector)
            .setLoadControl(loadControl).build()
        exoPlayer?.player = songPlayer

        // One source per video keeps playlist indexes equal to list indexes, so seekTo(position)
        // lands on the tapped video.
        val mediaItems = mutableListOf<MediaSource>()
        for (videoFile in allVideosList) {
            val uri = Uri.parse(videoFile.path)
            val mediaitem = buildMediaSource(uri)
            mediaItems.add(mediaitem)
        }
        val concatenatingMediaSource = ConcatenatingMediaSource(*mediaItems.toTypedArray())
        // Resets position and state so the seek below starts from a clean playlist.
        songPlayer.prepare(concatenatingMediaSource, true, true)
        // Seeks to the start of the window at the passed index.
        songPlayer.seekTo(position, 0L)
        songPlayer.playWhenReady = true

    }


    private fun buildMediaSource(mediaItem: Uri): MediaSource {
        // The user agent string only matters for network sources.
        val dataSourceFactory = DefaultDataSourceFactory(this, "ExoPlayerDemo")
        val progressiveMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)

        return progressiveMediaSource
    }
    /**
     * Same query and filter as the list screen; changing one without the other shifts the playlist
     * index.
     */
    fun getAllVideo(context: Context): ArrayList<VideosModel> {
        val tempAudioList: ArrayList<VideosModel> = ArrayList()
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
                    tempAudioList.add(videos)

                }

            }

        }
        return tempAudioList
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // Leaving picture-in-picture while the activity is only CREATED means the window was
        // dismissed rather than expanded, so playback is released and the screen closed.
        if (!isInPictureInPictureMode) {
            // The user has exited picture-in-picture mode
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                // The activity is still running but is not visible to the user
                // Destroy or stop the activity here
                songPlayer.release()
                finish()
            }else if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                // The activity has been destroyed
                songPlayer.release()
                finish()
            }
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    override fun onDestroy() {
        // Releases the player when the screen goes away, and lets go of this screen.
        songPlayer.release()
        if (videoPlayerActivity === this) videoPlayerActivity = null
        super.onDestroy()
    }
}
