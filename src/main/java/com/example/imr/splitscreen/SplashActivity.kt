/*
 * Runs the launch sequence. It gathers ad consent through the User Messaging Platform, then starts
 * the Mobile Ads SDK, then loads and shows an app-open ad. When that ad is dismissed, fails to
 * load or fails to show, it routes the user to onboarding or the dashboard. Calls run strictly in
 * the order onCreate, checkConsent, initializeMobileAdsSdk, loadAppOpenAd, sendUserToMainActivity,
 * each step started from the previous step's callback. preferenceManager is the only state read at
 * the end, so it must be ready before consent starts.
 */
package com.example.imr.splitscreen

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.example.imr.splitscreen.ads.AppOpenManager
import com.example.imr.splitscreen.onboarding.OnboardingActivity
import com.example.imr.splitscreen.utils.PreferenceManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class SplashActivity : AppCompatActivity() {

    /**
     * Filled in checkConsent from the platform's shared consent store for this context.
     */
    private var consentInformation: ConsentInformation? = null
    /**
     * Assigned in onCreate before any callback can reach sendUserToMainActivity, which reads it.
     */
    lateinit var preferenceManager: PreferenceManager
    /**
     * Holds the loaded splash ad from load until it is dismissed or fails to show, when it is
     * reset to null.
     */
    var appOpenAd: AppOpenAd? = null
    var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Must come before checkConsent, since every path from there ends in
        // sendUserToMainActivity reading this field.
        preferenceManager = PreferenceManager(this)
        checkConsent()
    }

    /**
     * Both the success and the failure callback lead to initializeMobileAdsSdk, so ads and
     * navigation go ahead whatever the consent outcome.
     */
    fun checkConsent() {
        val params = ConsentRequestParameters
            .Builder()
            .build()
        // Captured for the form loader inside the success callback.
        val activity = this@SplashActivity
        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        consentInformation?.requestConsentInfoUpdate(this, params,
            {
                // The consent information state was updated.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity
                ) { loadAndShowError ->
                    // Consent has been gathered.
                    Log.w("TAG", String.format("%s: %s", loadAndShowError?.errorCode, loadAndShowError?.message))
                    // Initialize the Google Mobile Ads SDK.
                    initializeMobileAdsSdk()
                }
            },
            { requestConsentError ->
                // Consent gathering failed.
                Log.w("TAG", String.format("%s: %s", requestConsentError.errorCode, requestConsentError.message))
                // A failed consent request still continues into ad setup, so the splash is not
                // left waiting.
                initializeMobileAdsSdk()
            })
    }

    private fun initializeMobileAdsSdk() {
        // The ad fetch and the splash ad load start only inside this completion callback, after
        // the SDK has finished initializing.
        MobileAds.initialize(this) {
              // initialize open ad manager
            var appOpenAdManager = AppOpenManager(MyApplication.getApplication())
            // Called before this activity's own ad load. The manager is built on the application,
            // not on this activity.
            appOpenAdManager.fetchAd()
            loadAppOpenAd()
        }
    }

    /**
     * Both branches call finish, so the splash is removed from the back stack. A true first-time
     * flag leads to onboarding, and anything else leads to the dashboard.
     */
    fun sendUserToMainActivity() {
        if (preferenceManager.getIsFirstTime()) {
            val intent = Intent(this@SplashActivity, OnboardingActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this@SplashActivity, DashboardActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * The splash is left only when the ad is dismissed, fails to load or fails to show. Nothing
     * else in this class calls sendUserToMainActivity.
     */
    private fun loadAppOpenAd() {
        val adRequest = AdRequest.Builder().build()

        // The ad unit id comes from a string resource, and the ad is requested in portrait
        // orientation.
        AppOpenAd.load(this, getString(R.string.open_ad_splash),
                        adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                        object : AppOpenAd.AppOpenAdLoadCallback() {
                            override fun onAdLoaded(appOpenAdd: AppOpenAd) {
                                // Kept in the field so the content callbacks below can clear it.
                                appOpenAd = appOpenAdd
                                val fullScreenContentCallback = object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        appOpenAd = null
                                        sendUserToMainActivity()
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        appOpenAd = null
                                        sendUserToMainActivity()
                                    }

                                    override fun onAdShowedFullScreenContent() {}

                                    override fun onAdImpression() {
                                        super.onAdImpression()
                                    }
                                }
                                // The callback is attached before show, so the dismiss and
                                // show-failure events can drive navigation.
                                appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)
                                appOpenAd?.show(this@SplashActivity)
                            }

                            // A load failure navigates at once, with no retry.
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                sendUserToMainActivity()
                            }
                        }
        )
    }
}
