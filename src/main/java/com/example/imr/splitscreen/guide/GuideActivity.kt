/*
 * Runs a paged guide whose single text button steps through pages 0, 1 and 2, then closes the
 * screen behind an ad. onCreate wires up the pager, dot indicator and adapter and starts loading a
 * banner and an interstitial. Only after that does it attach the click handler, so the ad helper
 * exists before any click. The button label stays in step with the page through onPageSelected,
 * which also covers swipes.
 */
package com.example.imr.splitscreen.guide

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.example.imr.splitscreen.R
import com.example.imr.splitscreen.ads.AdsHelper
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class GuideActivity : AppCompatActivity(), ViewPager.OnPageChangeListener {

    lateinit var adsHelper: AdsHelper
    lateinit var viewPager: ViewPager
    lateinit var dotsIndicator: DotsIndicator
    lateinit var guideAdapter: GuideAdapter
    lateinit var txtNext:TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)

        viewPager = findViewById(R.id.viewPager)
        txtNext = findViewById(R.id.txtNext)
        dotsIndicator = findViewById(R.id.dotsIndicator)
        guideAdapter = GuideAdapter(supportFragmentManager)
        viewPager.adapter = guideAdapter
        dotsIndicator.attachTo(viewPager)

        //set viewpager listener
        viewPager.addOnPageChangeListener(this)


        txtNext.paintFlags = txtNext.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        adsHelper = AdsHelper(this, this)
        adsHelper.loadAdaptiveBannerAd(findViewById(R.id.fmAd))
        adsHelper.loadAdmobInterstitialAd()

        setListeners()
    }

    fun setListeners() {

        txtNext.setOnClickListener {
            // Each click moves forward one page. Positions other than 0, 1 and 2 do nothing.
            if (viewPager.currentItem == 0) {
                viewPager.currentItem = 1
            } else if (viewPager.currentItem == 1) {
                viewPager.currentItem = 2
                txtNext.setText(resources.getString(R.string.finish))

            } else if (viewPager.currentItem == 2) {
                // On the last page a dialog is shown, and after 1000 ms the posted block dismisses
                // it, shows the interstitial and finishes. If the dialog is null, the !! throws
                // inside the try, so the catch logs it and the interstitial and finish still run.
                val dialog = adsHelper.showCustomDialogAds(this)
                Handler(Looper.myLooper()!!).postDelayed({
                    try {
                        dialog!!.dismiss()
                    } catch (e: Exception) {
                        Log.e("TAG", "AdsdialogException: " + e.message)
                    }
                    adsHelper.showInterstitialAd()
                    finish()
                }, 1000)


            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * The label reads finish only on position 2, so swiping back from the last page restores next.
     */
    override fun onPageSelected(position: Int) {
        if (position == 2)
            txtNext.setText(resources.getString(R.string.finish))
        else
            txtNext.setText(resources.getString(R.string.next))
    }

    /**
     * Without a super call, the system back press does nothing here, and the guide can only be
     * left from its last page.
     */
    override fun onBackPressed() {


    }
}
