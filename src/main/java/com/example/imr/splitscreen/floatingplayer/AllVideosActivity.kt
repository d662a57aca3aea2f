/*
 * Shows the device's videos from the media store in a vertical list, newest modified first, and
 * loads a collapsible banner ad into the fmAd container. onCreate attaches the adapter with an
 * empty list and then calls getAllVideo. getAllVideo queries the store, builds one VideosModel for
 * each row that has a file path, and swaps the result into the adapter.
 */
package com.example.imr.splitscreen.floatingplayer

import android.content.Context
import android.os.Bundle
import android.provider.MediaStore

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.imr.splitscreen.R
import com.example.imr.splitscreen.ads.AdsHelper

class AllVideosActivity : AppCompatActivity() {
    lateinit var rvVideos : RecyclerView
    lateinit var videosAdapter: VideosAdapter
    lateinit var adsHelper: AdsHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_videos)
        rvVideos = findViewById(R.id.rvVideos)
        adsHelper= AdsHelper(this,this)
        adsHelper.loadCollapsibleBannerAd(findViewById(R.id.fmAd),false,true)


        // The adapter gets this activity as its context and later uses it to start the player;
        // getAllVideo fills the list below.
        videosAdapter = VideosAdapter(emptyList(),this)
        rvVideos.layoutManager = LinearLayoutManager(this)
        rvVideos.adapter = videosAdapter
        getAllVideo(this)
    }

    fun getAllVideo(context: Context) {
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
        // The sort order puts the most recently modified video at index 0. A null cursor leaves
        // the list empty, and use closes the cursor after the loop.
        context.contentResolver.query(videoUri, projection, null, null, sortOrder)?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                val name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                val duration = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                val album = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.ALBUM))
                // Rows without a path are dropped, so list indexes can differ from row numbers;
                // the player rebuilds its list with the same filter.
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
        // The whole list is replaced, so notifyDataSetChanged redraws every row.
        videosAdapter.videoList = tempVideoList
        videosAdapter.notifyDataSetChanged()
    }
}
