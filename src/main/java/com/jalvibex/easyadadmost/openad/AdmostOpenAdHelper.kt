/*
 * Shows an interstitial ad when the app comes back to the foreground. init stores a predicate and
 * registers for activity callbacks, which remember the latest started or resumed activity, and for
 * process lifecycle events. On process ON_START, that activity is checked and the manager given to
 * setOpenAd is shown and then reloaded. If setOpenAd has not been called, onStart does nothing.
 * The manager lives in the companion, so every instance shares it.
 */
package com.jalvibex.easyadadmost.openad

import admost.sdk.base.AdMost
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.interstitial.AdMostInterstitialManager

class AdmostOpenAdHelper(val application: Application) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    private var currentActivity: Activity? = null
    /**
     * Assigned in init before any callback is registered, so onStart never sees it unset.
     */
    private lateinit var enableOpenAd: (Activity) -> Boolean

    fun init(enableOpenAd: (Activity) -> Boolean) {
        this.enableOpenAd = enableOpenAd
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Kept on both start and resume; onStart acts on whichever activity was recorded last.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        currentActivity?.let { activity ->
            if (activity.javaClass.name.contains(".ads."))
                return
            if (!enableOpenAd(activity))
                return
            // Null until setOpenAd is called, and in that case nothing is shown.
            admostInters?.let {
                AdMost.getInstance().setLauncherActivity(activity)
                refreshInterstitial()
            }
        }
    }


    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {

        private var admostInters: AdMostInterstitialManager? = null

        private fun refreshInterstitial() {
            // Shows one cached ad, then starts loading the next so the following return to the app
            // has one ready.
            admostInters?.showOne()
            admostInters?.load()
        }

        @JvmStatic
        fun setOpenAd(admostInters: AdMostInterstitialManager) {
            // Keep-alive is on and the first load starts before the manager is stored, so an ad
            // can already be loading when onStart first runs.
            admostInters.enableKeepAlive()
            admostInters.load()
            this.admostInters = admostInters
        }

    }


}
