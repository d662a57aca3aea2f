/*
 * Home screen that sends each of four entries to its own activity, with only the video list held
 * back behind a runtime read permission. onCreate binds the four views and attaches click
 * listeners. The video entry either starts AllVideosActivity at once or asks for the permission
 * with VIDEO_PERMISSION_CODE. onRequestPermissionsResult then completes that path by starting the
 * list when the answer carries the same code and a grant.
 */
package com.example.imr.splitscreen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.example.imr.splitscreen.floatingapps.FloatingAppsActivity
import com.example.imr.splitscreen.floatingplayer.AllVideosActivity
import com.example.imr.splitscreen.guide.GuideActivity
import com.example.imr.splitscreen.stickynotes.StickyNotesActivity

/**
 * Home screen: floating apps, the floating player, sticky notes and the how-to guide.
 */
class DashboardActivity : AppCompatActivity() {

    /**
     * Request code that links the request made in the video entry's listener to its answer in
     * onRequestPermissionsResult; answers carrying any other code are ignored there.
     */
    val VIDEO_PERMISSION_CODE = 102
    /**
     * These four are bound in onCreate after setContentView; reading any of them before then
     * throws, since they are lateinit.
     */
    lateinit var rlFloatingApps: RelativeLayout
    lateinit var llFloatingPlayer: LinearLayout
    lateinit var llStickyNotes: LinearLayout
    lateinit var rlHowtoUse: RelativeLayout

    /**
     * Videos are read with READ_MEDIA_VIDEO from API 33 and READ_EXTERNAL_STORAGE below it.
     */
    private val videoPermission =
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_VIDEO
        else Manifest.permission.READ_EXTERNAL_STORAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        rlFloatingApps = findViewById(R.id.rlFloatingApps)
        llFloatingPlayer = findViewById(R.id.llFloatingPlayer)
        llStickyNotes = findViewById(R.id.llStickyNotes)
        rlHowtoUse = findViewById(R.id.rlHowtoUse)

        rlFloatingApps.setOnClickListener {
            startActivity(Intent(this, FloatingAppsActivity::class.java))
        }
        llFloatingPlayer.setOnClickListener {
            // The video list is opened only once the videos may be read.
            if (ContextCompat.checkSelfPermission(this, videoPermission) == PackageManager.PERMISSION_GRANTED) {
                startActivity(Intent(this, AllVideosActivity::class.java))
            } else {
                // Nothing opens on this branch; the list starts later, from
                // onRequestPermissionsResult, only if the user grants.
                ActivityCompat.requestPermissions(this, arrayOf(videoPermission), VIDEO_PERMISSION_CODE)
            }
        }
        llStickyNotes.setOnClickListener {
            startActivity(Intent(this, StickyNotesActivity::class.java))
        }
        rlHowtoUse.setOnClickListener {
            startActivity(Intent(this, GuideActivity::class.java))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can arrive empty when the request is cancelled, so its size is checked
        // before index 0 is read; only the first result matters because a single permission is
        // asked.
        if (requestCode == VIDEO_PERMISSION_CODE && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(Intent(this, AllVideosActivity::class.java))
        }
    }
}
