/*
 * Shows a grid of app shortcuts, a notes button and a banner ad. Tapping a shortcut writes that
 * app's AppsEnum value into the shared companion field topView and then asks the WindowsHandler
 * instance to create or update a floating window for that value. Floating windows need the
 * draw-over-other-apps permission. onResume sends the user to the system settings page whenever
 * the permission is missing, and onActivityResult reports with a toast when it is still missing
 * after return. topView lives in the companion, so it keeps the last tapped app across instances
 * of this screen and can be read from outside it.
 */
package com.example.imr.splitscreen.floatingapps

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.example.imr.splitscreen.R
import com.example.imr.splitscreen.ads.AdsHelper
import com.example.imr.splitscreen.stickynotes.StickyNotesActivity
import com.example.imr.splitscreen.utils.AppsEnum
import com.example.imr.splitscreen.utils.WindowsHandler

class FloatingAppsActivity : AppCompatActivity() {

    lateinit var imgBack: ImageView
    lateinit var btnYoutube: RelativeLayout
    lateinit var btnInsta: RelativeLayout
    lateinit var btnDailyMotion: RelativeLayout
    lateinit var btnGoogle: RelativeLayout
    lateinit var btnTwitter: RelativeLayout
    lateinit var btnFacebook: RelativeLayout
    lateinit var btnSnapchat: RelativeLayout
    lateinit var btnWhatsApp: RelativeLayout
    lateinit var btnLikee: RelativeLayout
    lateinit var btnBigo: RelativeLayout
    lateinit var btnSnackVideo: RelativeLayout
    lateinit var btnTranslator: RelativeLayout
    lateinit var btnNotes: RelativeLayout

    lateinit var adsHelper: AdsHelper
    companion object {
        /**
         * Starts at 0 and holds the AppsEnum value of the most recently tapped shortcut. It is
         * never reset here.
         */
        var topView: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_floating_apps)
        val activity = this@FloatingAppsActivity

        btnYoutube = findViewById(R.id.btnYoutube)
        btnInsta = findViewById(R.id.btnInsta)
        btnDailyMotion = findViewById(R.id.btnDailyMotion)
        btnGoogle = findViewById(R.id.btnGoogle)
        btnTwitter = findViewById(R.id.btnTwitter)
        btnFacebook = findViewById(R.id.btnFacebook)
        btnSnapchat = findViewById(R.id.btnSnapchat)
        btnWhatsApp = findViewById(R.id.btnWhatsApp)
        btnLikee = findViewById(R.id.btnLikee)
        btnBigo = findViewById(R.id.btnBigo)
        btnSnackVideo = findViewById(R.id.btnSnackVideo)
        btnTranslator = findViewById(R.id.btnTranslator)
        btnNotes = findViewById(R.id.btnNotes)
        imgBack = findViewById(R.id.imgBack)


        // The activity is passed as both arguments. The banner is placed in the fmAd frame.
        adsHelper = AdsHelper(activity, this)
        adsHelper.loadCollapsibleBannerAd(findViewById<FrameLayout>(R.id.fmAd), false, true)

        // Each shortcut listener follows the same pattern: set topView first, then request the
        // window with that same value, passing this activity and the instance fetched for it.
        btnYoutube.setOnClickListener {
            topView = AppsEnum.Youtube.value
            WindowsHandler.getInstance(activity).createOrUpdateFloatingWindow(this, AppsEnum.Youtube.value)
        }
        btnDailyMotion.setOnClickListener {
            topView = AppsEnum.DailyMotion.value
            WindowsHandler.getInstance(activity).createOrUpdateFloatingWindow(this, AppsEnum.DailyMotion.value)
        }
        btnGoogle.setOnClickListener {
            topView = AppsEnum.Google.value
            WindowsHandler.getInstance(activity).createOrUpdateFloatingWindow(this, AppsEnum.Google.value)
        }
        btnInsta.setOnClickListener {
            topView = AppsEnum.Instagram.value
            WindowsHandler.getInstance(activity).createOrUpdateFloatingWindow(this, AppsEnum.Instagram.value)
        }
        btnFacebook.setOnClickListener {
            topView = AppsEnum.Facebook.value
            WindowsHandler.getInstance(activity).createOrUpdateFloatingWindow(this, AppsEnum.Facebook.value)
        }
        btnTwitter.setOnClickListener {
            topView = AppsEnum.Twitter.value
            WindowsHandler.getInstance(activity).createOrUpdateFloatingWindow(this, AppsEnum.Twitter.value)
        }
        btnSnapchat.setOnClickListener {
            topView = AppsEnum.SnapChat.value
            WindowsHandler.getInstance(activity).createOrUpdateFloatingWindow(this, AppsEnum.SnapChat.value)
        }
        btnWhatsApp.setOnClickListener {
            topView = AppsEnum.WhatsApp.value
            WindowsHandler.getInstance(activity).createOrUpdateFloatingWindow(this, AppsEnum.WhatsApp.value)
        }
        btnLikee.setOnClickListener {
            topView = AppsEnum.Likee.value
            WindowsHandler.getInstance(activity).createOrUpdateFloatingWindow(this, AppsEnum.Likee.value)
        }
        btnBigo.setOnClickListener {
            topView = AppsEnum.BigoLive.value
            WindowsHandler.getInstance(activity).createOrUpdateFloatingWindow(this, AppsEnum.BigoLive.value)
        }
        btnSnackVideo.setOnClickListener {
            topView = AppsEnum.SnackVideo.value
            WindowsHandler.getInstance(activity).createOrUpdateFloatingWindow(this, AppsEnum.SnackVideo.value)
        }
        btnTranslator.setOnClickListener {
            topView = AppsEnum.Translator.value
            WindowsHandler.getInstance(activity).createOrUpdateFloatingWindow(this, AppsEnum.Translator.value)
        }
        // This is the only button that opens a screen instead of a floating window.
        btnNotes.setOnClickListener {
            startActivity(Intent(activity, StickyNotesActivity::class.java))
        }
        // The back arrow just finishes this activity, leaving any open floating windows to
        // WindowsHandler.
        imgBack.setOnClickListener {
            finish()
        }
    }




    /**
     * This runs on every return to the screen, including right after the settings page closes. If
     * the permission is still missing then, the settings page is opened again.
     */
    override fun onResume() {
        super.onResume()
        if (!Settings.canDrawOverlays(this)) {
            // The package URI opens the overlay setting for this app directly. Request code 100 is
            // matched in onActivityResult.
            startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")), 100)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            // The settings page does not reliably report RESULT_OK, so the permission itself is
            // checked again before warning. The toast appears only when the result is not OK and
            // the permission is still absent.
            if (resultCode != Activity.RESULT_OK) {
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "Draw over other app permission not available. Closing the application", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // Results for any other request code go to the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
