/*
 * Walks the user through three onboarding pages, asking for notification and draw-over-apps
 * permissions before the second page and opening the dashboard after the third. From page 0, the
 * button leads to checkOverlayPermission, either directly or through the notification request,
 * whose result callback calls it. That method advances to page 1 only when overlays are allowed.
 * Otherwise it opens system settings, and onActivityResult finishes the step. The first-run
 * preference is cleared only on the final click, so leaving earlier leaves it unchanged.
 */
package com.example.imr.splitscreen.onboarding

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.example.imr.splitscreen.DashboardActivity
import com.example.imr.splitscreen.R
import com.example.imr.splitscreen.ads.AdsHelper
import com.example.imr.splitscreen.utils.CustomViewPager
import com.example.imr.splitscreen.utils.PreferenceManager

class OnboardingActivity : AppCompatActivity() {


    /**
     * Sent with the POST_NOTIFICATIONS request. onRequestPermissionsResult does not compare
     * against it.
     */
    val NOTIFICATION_PERMISSION_CODE = 101
    lateinit var viewPager: CustomViewPager
    lateinit var onboardingAdapter: OnboardingAdapter
    lateinit var txtNext: TextView
    private var permissionDialog: Dialog? = null

    lateinit var preferenceManager: PreferenceManager
    lateinit var txtBack: TextView
    lateinit var adsHelper: AdsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        viewPager = findViewById(R.id.viewPager)
        txtNext = findViewById(R.id.txtNext)
        txtBack = findViewById(R.id.txtBack)
        preferenceManager = PreferenceManager(this)
        onboardingAdapter = OnboardingAdapter(supportFragmentManager)
        viewPager.adapter = onboardingAdapter

        adsHelper = AdsHelper(this, this)
        adsHelper.loadAdmobInterstitialAd()

        setListeners()
    }

    fun setListeners() {


        txtNext.setOnClickListener {
            if (viewPager.currentItem == 0) {
                //notification permission check
                if (!isNotificationPermissionsGranted()) {
                    if (Build.VERSION.SDK_INT >= 33)
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            NOTIFICATION_PERMISSION_CODE
                        )
                    else checkOverlayPermission()
                } else checkOverlayPermission()
            } else if (viewPager.currentItem == 1) {
                // Going from page 1 to page 2 relabels the button Start Now and shows Back, which
                // returns to page 1.
                txtNext.background = resources.getDrawable(R.drawable.blue_button_bg)
                txtNext.text = "Start Now"
                viewPager.currentItem = 2
                txtBack.visibility = View.VISIBLE
            } else {

                val dialog = adsHelper.showCustomDialogAds(this)
                // After 1000 ms the dialog is dismissed, and a null one is only logged by the
                // catch. First-run is then cleared before the dashboard starts, and the
                // interstitial is shown before this screen finishes.
                Handler(Looper.myLooper()!!).postDelayed({
                    try {
                        dialog!!.dismiss()
                    } catch (e: Exception) {
                        Log.e("TAG", "AdsdialogException: " + e.message)
                    }
                    preferenceManager.setIsFirstTime(false)
                    startActivity(Intent(this, DashboardActivity::class.java))
                    adsHelper.showInterstitialAd()

                    finish()
                }, 1000)


            }
        }

        txtBack.setOnClickListener {
            viewPager.currentItem = 1
            txtNext.text = "Next"
            txtBack.visibility = View.GONE

        }
    }

    private fun isNotificationPermissionsGranted(): Boolean {

        // True below API 33 or when POST_NOTIFICATIONS is granted. For example, on API 30 it
        // returns true without any check.
        return (Build.VERSION.SDK_INT < 33 || (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED))
    }

    private fun checkOverlayPermission() {
        // Overlay access is granted on a settings screen, not in a runtime dialog, so the answer
        // comes back through onActivityResult under code 100.
        if (!Settings.canDrawOverlays(this)) {

            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            startActivityForResult(intent, 100)
        } else {
            txtNext.background = resources.getDrawable(R.drawable.blue_button_bg)
            txtNext.text = "Next"
            viewPager.currentItem = 1
            txtBack.visibility = View.GONE

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                txtNext.background = resources.getDrawable(R.drawable.blue_button_bg)
                txtNext.text = "Next"
                viewPager.currentItem = 1
                txtBack.visibility = View.GONE
            } else {
                // Settings may return without RESULT_OK even when the user turned the permission
                // on, so the permission itself is checked again. If it is still denied, the user
                // stays on page 0 with a toast and can click again.
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(
                        this,
                        "Draw over other app permission is required to use this app",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    txtNext.background = resources.getDrawable(R.drawable.blue_button_bg)
                    txtNext.text = "Next"
                    viewPager.currentItem = 1
                    txtBack.visibility = View.GONE

                }
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs whatever the user chose, so a denied notification permission does not block
        // onboarding. Only the overlay permission gates page 1.
        checkOverlayPermission()

    }


}
