/*
 * Application class that sets up shared app state at startup. onCreate fills the static context
 * and BaseUrl, starts the Mobile Ads SDK, and builds the Dagger component. That component injects
 * the two dispatching injectors, and onCreate then configures the Prefs library. activityInjector
 * and supportFragmentInjector hand those injectors to dagger-android, so they return null until
 * the component has injected them in onCreate.
 */
package com.example.vpn.base

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import com.example.vpn.R
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.pixplicity.easyprefs.library.Prefs
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import welsatro.me.omdbapi.di.component.DaggerApplicationComponent

class BaseApplication : Application(), HasActivityInjector, LifecycleObserver, HasSupportFragmentInjector {

    @set:Inject
    var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>? = null
    @set:Inject
    var fragmentInjector: DispatchingAndroidInjector<Fragment>? = null

    companion object {
        /**
         * The app's API address, set in onCreate from the base_url setting.
         */
        lateinit var BaseUrl: String
        /**
         * Holds the application context rather than an activity; like BaseUrl, reading it before
         * onCreate assigns it throws, since it is lateinit.
         */
        lateinit var context: Context
        /**
         * Starts null and is not assigned in this class.
         */
        var mInterstitialAd: InterstitialAd? = null

    }

    override fun onCreate() {
        super.onCreate()

        context = applicationContext
        BaseUrl = getString(R.string.base_url)
        MobileAds.initialize(this)


        DaggerApplicationComponent.builder()
                .application(this)
                .build()
                .inject(this)

        // Sets up the static Prefs helper in private mode, named after the package, with the
        // default shared preferences enabled.
        Prefs.Builder()
                .setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(packageName)
                .setUseDefaultSharedPreference(true)
                .build()
    }

    override fun activityInjector(): AndroidInjector<Activity>? {
        return activityDispatchingAndroidInjector
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment>? {
        return fragmentInjector
    }
}
