/*
 * Shows the interstitial ad shared through BaseApplication and closes itself once that ad is gone.
 * onCreate attaches the listener first, then shows the ad if it is loaded, or clears it and
 * finishes. Closing or failing to load also clears the shared ad and finishes, and onResume
 * finishes whenever the shared ad is already null.
 */
package com.telvito.vpn.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.example.vpn.base.BaseApplication
import com.telvito.vpn.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AddMobActivity : AppCompatActivity() {

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_mob)
        // The listener must be in place before show, or closing the ad would leave this screen
        // open.
        showAd()
        BaseApplication.mInterstitialAd?.let {
            if (it.isLoaded) {
                BaseApplication.mInterstitialAd?.show()
            } else {
                BaseApplication.mInterstitialAd = null
                finish()
            }
        } ?: run {
            BaseApplication.mInterstitialAd = null
            finish()
        }
    }

    protected override fun onResume() {
        super.onResume()
        // Catches a return to this screen after the ad was cleared elsewhere.
        if (BaseApplication.mInterstitialAd == null) {
            finish()
        }
    }

    fun showAd() {
        BaseApplication.mInterstitialAd?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                BaseApplication.mInterstitialAd = null
                finish()
            }

            override fun onAdClosed() {
                BaseApplication.mInterstitialAd = null
                finish()
            }

            override fun onAdLoaded() {
            }
        }
    }
}
