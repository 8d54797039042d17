/*
 * Drives one AdMost interstitial for one activity and, once the ad is done or abandoned,
 * optionally opens another activity. Chained setters store keys that ConfigParser and
 * TimeoutResolver turn into ids, frequency and timeout, plus a placement, a close runnable and a
 * target activity class. load creates an AdMostInterstitial whose listener moves the loading ad
 * into interstitial when ready, clears it on failure or dismiss, and forwards events to the
 * InterstitialListener. loadAndShow also arms a timeout check and lifecycle callbacks, so a
 * failure, a timeout or a return from pause runs the close runnable and moves on. showMore shows
 * the ad only on every Nth call.
 */
package app.interstitial;

import admost.sdk.AdMostInterstitial;
import admost.sdk.listener.AdMostAdListener;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdMostReporter;

import listener.InterstitialListener;

import sdk.SdkInitializer;

import callback.AdEventCallback;

import util.AdMostUtils;
import util.ConfigParser;
import util.TimeoutResolver;

public class AdMostInterstitialManager {

    /**
     * If timeoutMillis equals this, checkTimeout re-resolves the config, and a configured 60000
     * gets a second wait of 60000 - 3000 = 57000 ms instead of a timeout.
     */
    private static final long TEST_TIMEOUT_MILLIS = 3000;
    private static final long EXTENDED_TIMEOUT_MILLIS = 60000;
    /**
     * pauseState is set to this by onActivityPaused and reset to 0 by onActivityResumed, so it
     * marks that the activity is currently or was last paused.
     */
    private static final int PAUSE_STATE_PAUSED = 1;
    private static final int DEFAULT_TIMEOUT_MILLIS = 15000;
    private static final String LOG_TAG = "EASYAD_INTERS";
    /**
     * Used in place of config lookups when AdMostUtils.isTestMode returns true.
     */
    private static final String TEST_APP_ID = "YOUR_ADMOST_TEST_APP_ID";
    private static final String TEST_UNIT_ID = "YOUR_ADMOST_TEST_UNIT_ID";

    /**
     * Receives readyPosition when a ready ad is shown, and only if onReady has set a position.
     */
    public AdEventCallback eventHandler;
    public String enabledKey;
    public String timeoutKey;
    /**
     * Kept with timeoutKey so checkTimeout can resolve the timeout again later.
     */
    public Long timeoutFallback;
    /**
     * The ad that can be shown: set from loadingInterstitial in onReady and cleared on failure or
     * dismiss, so null means there is nothing to show.
     */
    public AdMostInterstitial interstitial;
    public Runnable closeRunnable;
    public Activity activity;
    public String placement;
    public String appIdKey;
    public String unitIdKey;
    /**
     * Set by loadAndShow so that onReady shows the ad at once and onFail moves on; checkTimeout
     * clears it when it gives up.
     */
    public boolean loadAndShowRequested = false;
    /**
     * Once showMore sets this, launchActivity does nothing and onDismiss reloads instead of
     * navigating.
     */
    public boolean skipActivityLaunch = false;
    public boolean sdkStarted = false;
    /**
     * Counts showMore calls while the frequency is above 1; it is never reset.
     */
    public int clickCount = 0;
    public long timeoutMillis = DEFAULT_TIMEOUT_MILLIS;
    /**
     * 0 or PAUSE_STATE_PAUSED, written only by the lifecycle callbacks.
     */
    public int pauseState = 0;
    public Class activityClass;
    public String frequencyKey;
    public String frequencyOverrideKey;
    public Integer readyPosition;
    /**
     * Cleared by each load and set in onReady. checkTimeout reads it as "an ad arrived", and
     * showMore reads it as "the last ad is used up, so load again".
     */
    public boolean reloadOnDismiss = false;
    public AdMostInterstitial loadingInterstitial;
    public InterstitialListener listener;
    /**
     * Set when the last load failed; it lets showMore retry the load.
     */
    public boolean failed = false;
    /**
     * When set, a pause neither stops loadAndShow from showing nor makes the next resume skip the
     * ad.
     */
    public boolean keepAlive = false;
    /**
     * Bound to the main looper, so the timeout runnables run on the main thread.
     */
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted by each load and removed in onReady; it only notifies the listener and does not
     * navigate.
     */
    public final Runnable timeoutRunnable = this::onTimeoutReached;

    public AdMostInterstitialManager(@NonNull Activity activity) {
        this.activity = activity;
    }

    private void onTimeoutReached() {
        if (AdMostUtils.isInvalidActivity(activity)) return;
        if (listener != null) {
            listener.onTimeout();
        }
        logInfo("The admost interstitial timeout = " + timeoutMillis);
    }

    public AdMostInterstitialManager setFrequencyKey(String frequencyKey) {
        this.frequencyKey = frequencyKey;
        return this;
    }

    /**
     * Adopts the longer timeout and runs checkTimeout again; timeoutMillis is no longer 3000, so
     * the second pass goes straight to the no-ad check.
     */
    private void updateTimeout(int timeout) {
        timeoutMillis = timeout;
        checkTimeout();
    }

    public AdMostInterstitialManager setCloseRunnable(Runnable closeRunnable) {
        this.closeRunnable = closeRunnable;
        return this;
    }

    /**
     * Registered by loadAndShow so that a return to this activity after a pause abandons the
     * pending ad.
     */
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            if (activity == AdMostInterstitialManager.this.activity) {
                // For example, if the user leaves during loading and comes back, the ad is skipped
                // and the app moves on, unless keepAlive is set.
                if (pauseState == PAUSE_STATE_PAUSED && !keepAlive) {
                    runCloseRunnable();
                    launchActivity();
                }
                pauseState = 0;
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            if (activity == AdMostInterstitialManager.this.activity) {
                pauseState = PAUSE_STATE_PAUSED;
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            if (activity == AdMostInterstitialManager.this.activity) {
                // Unregisters itself when the tracked activity is destroyed, so the application
                // stops sending it events.
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }
    };

    /**
     * Returns early, without a timeout, when disabled (after reporting onLoadFailed) or when the
     * activity is invalid; otherwise it starts a request and arms timeoutRunnable.
     */
    public AdMostInterstitialManager load() {
        SdkInitializer.initialize();
        // Reset on each load so that the flags describe only this request.
        reloadOnDismiss = false;
        failed = false;
        if (!AdMostUtils.isEnabled(enabledKey)) {
            logInfo("The admost interstitial is not enabled! load");
            if (listener != null) {
                listener.onLoadFailed();
            }
            return this;
        }
        if (AdMostUtils.isInvalidActivity(activity)) return this;
        // The start report is sent at most once per manager.
        if (!sdkStarted) {
            sdkStarted = true;
            AdMostReporter.reportStart(activity, getAppId(), LOG_TAG);
        }
        loadingInterstitial = new AdMostInterstitial(activity, getUnitId(), new AdMostAdListener() {
            @Override
            public void onReady(String typeId, int position) {
                readyPosition = position;
                logInfo("The admost interstitial ad is ready.");
                // The ad arrived in time, so the pending timeout notice is cancelled.
                timeoutHandler.removeCallbacks(timeoutRunnable);
                interstitial = loadingInterstitial;
                if (listener != null) {
                    listener.onReady();
                }
                // From here on, checkTimeout no longer treats a missing interstitial as a timeout.
                reloadOnDismiss = true;
                if (loadAndShowRequested) {
                    // The ad is not shown while the activity is paused; the resume callback then
                    // moves on instead.
                    if (pauseState == PAUSE_STATE_PAUSED && !keepAlive) {
                        logInfo("The admost interstitial can't be shown because of pause!");
                    } else {
                        showForLoadAndShow();
                    }
                }
            }

            @Override
            public void onShown(String typeId) {
                logInfo("The admost interstitial ad was shown.");
                if (listener != null) {
                    listener.onShown(typeId);
                }
                if (readyPosition != null && eventHandler != null) {
                    eventHandler.onShown(readyPosition);
                }
            }

            @Override
            public void onClicked(String typeId) {
                logInfo("The admost interstitial ad is clicked.");
                if (listener != null) {
                    listener.onClicked();
                }
            }

            @Override
            public void onComplete(String typeId) {
                logInfo("The admost interstitial ad is completed.");
                if (listener != null) {
                    listener.onComplete(typeId);
                }
            }

            @Override
            public void onFail(int error) {
                // A failed ad cannot be shown, so the show methods and checkTimeout will see null.
                interstitial = null;
                if (listener != null) {
                    listener.onFail(error);
                }
                failed = true;
                logInfo("The admost interstitial ad error code : " + error + " : " + AdMostReporter.getErrorName(error));
                // In loadAndShow mode a failure moves on at once rather than waiting for the
                // timeout check.
                if (loadAndShowRequested) {
                    runCloseRunnable();
                    launchActivity();
                }
            }

            @Override
            public void onStatusChanged(int status) {

            }

            @Override
            public void onDismiss(String typeId) {
                interstitial = null;
                if (listener != null) {
                    listener.onDismiss(typeId);
                }
                logInfo("The admost interstitial ad was dismissed.");
                runCloseRunnable();
                // In showMore mode the next ad is loaded right away, for a later call; otherwise
                // the flow continues to the target activity.
                if (skipActivityLaunch) {
                    load();
                } else {
                    launchActivity();
                }
            }
        });
        // Requests the ad, then arms the timeout notice for timeoutMillis, which onReady cancels.
        loadingInterstitial.refreshAd(false);
        timeoutHandler.postDelayed(timeoutRunnable, timeoutMillis);
        return this;
    }

    public AdMostInterstitialManager setTimeout(String timeoutKey, Long timeoutFallback) {
        this.timeoutKey = timeoutKey;
        this.timeoutFallback = timeoutFallback;
        // Resolved at once, so this must be called before load or loadAndShow for the delay to
        // take effect.
        timeoutMillis = TimeoutResolver.INSTANCE.resolve(timeoutKey, timeoutFallback);
        return this;
    }

    /**
     * Runs timeoutMillis after loadAndShow, and again after the extended wait.
     */
    public final void checkTimeout() {
        if (AdMostUtils.isInvalidActivity(activity)) return;
        // A short timeout that resolves to 60s is extended for the remaining time before giving up
        if (timeoutMillis == TEST_TIMEOUT_MILLIS && timeoutKey != null && timeoutFallback != null) {
            int configTimeout = TimeoutResolver.INSTANCE.resolve(timeoutKey, timeoutFallback);
            if (configTimeout == EXTENDED_TIMEOUT_MILLIS) {
                timeoutHandler.postDelayed(() -> updateTimeout(configTimeout), EXTENDED_TIMEOUT_MILLIS - TEST_TIMEOUT_MILLIS);
                return;
            }
        }
        // An ad that was ready since the last load has been shown, so this is no timeout.
        if (interstitial == null && !reloadOnDismiss) {
            // Cleared so that an ad becoming ready after giving up is not shown.
            loadAndShowRequested = false;
            if (listener != null) {
                listener.onTimeout();
            }
            logInfo("The admost interstitial ad timeout : " + timeoutMillis);
            runCloseRunnable();
            launchActivity();
        }
    }

    public AdMostInterstitialManager setAdKeys(String appIdKey, String unitIdKey) {
        this.appIdKey = appIdKey;
        this.unitIdKey = unitIdKey;
        return this;
    }

    public final void logInfo(String message) {
        log(LOG_TAG, message);
    }

    public final void log(String tag, String message) {
        if (activity != null) {
            String name = activity.getClass().getSimpleName() + " : " + message;
        }
    }

    /**
     * If disabled, it moves on at once; otherwise it loads with show-on-ready and schedules
     * checkTimeout with the same delay as the load's own timeout runnable.
     */
    public void loadAndShow() {
        SdkInitializer.initialize();
        if (!AdMostUtils.isEnabled(enabledKey)) {
            logInfo("The admost interstitial is not enabled! loadAndShow");
            runCloseRunnable();
            launchActivity();
            return;
        }
        loadAndShowRequested = true;
        load();
        if (!AdMostUtils.isInvalidActivity(activity)) {
            // Unregistering first keeps repeated calls from registering the callbacks twice.
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        timeoutHandler.postDelayed(this::checkTimeout, timeoutMillis);
    }

    /**
     * Shows an ad that is already loaded; if there is none, it moves on without loading.
     */
    public void showOne() {
        SdkInitializer.initialize();
        if (!AdMostUtils.isEnabledForShow(enabledKey)) {
            logInfo("The admost interstitial is not enabled! showOne");
            runCloseRunnable();
            launchActivity();
            return;
        }
        if (interstitial == null) {
            runCloseRunnable();
            launchActivity();
        } else {
            showInterstitial();
        }
    }

    /**
     * With frequency 3 and no override, calls 1 and 2 are skipped and call 3 shows, since (3-3)%3
     * is 0; calls 4 and 5 are skipped and call 6 shows. With an override of 5, the ad shows on
     * calls 5, 8, 11 and so on. A frequency of 1 or less shows on every call.
     */
    public void showMore() {
        SdkInitializer.initialize();
        if (!AdMostUtils.isEnabledForShow(enabledKey)) {
            logInfo("The admost interstitial is not enabled! showMore");
            runCloseRunnable();
            return;
        }
        // Set permanently, so this manager never navigates after this.
        skipActivityLaunch = true;
        long frequency = ConfigParser.getLong(frequencyKey);
        if (frequency > 1) {
            long controlFrequency = frequency;
            if (!TextUtils.isEmpty(frequencyOverrideKey)) {
                controlFrequency = ConfigParser.getLong(frequencyOverrideKey);
            }
            clickCount++;
            if (clickCount < controlFrequency) {
                logInfo("The admost interstitial click frequency : " + ((clickCount) % frequency) + "/" + frequency);
                // Reloads only when the last ad was used up or failed; while a load is in flight
                // both flags are false, so no second request starts.
                if (interstitial == null && (reloadOnDismiss || failed)) {
                    load();
                }
                runCloseRunnable();
                return;
            } else if (clickCount >= controlFrequency && (clickCount - controlFrequency) % frequency != 0) {
                logInfo("The admost interstitial click frequency : " + ((clickCount - controlFrequency) % frequency) + "/" + frequency);
                if (interstitial == null && (reloadOnDismiss || failed)) {
                    load();
                }
                runCloseRunnable();
                return;
            }
        }
        if (interstitial != null) {
            showInterstitial();
        } else {
            runCloseRunnable();
            if (reloadOnDismiss || failed) {
                load();
            }
        }
    }

    /**
     * Unlike showInterstitial, this moves on to the target activity when showing is disabled,
     * because loadAndShow waits on it.
     */
    public final void showForLoadAndShow() {
        if (!AdMostUtils.isEnabledForShow(enabledKey)) {
            logInfo("The admost interstitial is not enabled! showIntersForLoadAndShow");
            runCloseRunnable();
            launchActivity();
            return;
        }
        if (interstitial == null) return;
        if (AdMostUtils.isInvalidActivity(activity)) return;
        // With no placement, the ad is shown without one.
        if (TextUtils.isEmpty(placement)) {
            interstitial.show();
        } else {
            interstitial.show(placement);
        }
    }

    public final void showInterstitial() {
        if (!AdMostUtils.isEnabledForShow(enabledKey)) {
            logInfo("The admost interstitial is not enabled! showInters");
            return;
        }
        if (interstitial == null) return;
        if (AdMostUtils.isInvalidActivity(activity)) return;
        if (TextUtils.isEmpty(placement)) {
            interstitial.show();
        } else {
            interstitial.show(placement);
        }
    }

    public AdMostInterstitialManager setEnabledKey(String enabledKey) {
        this.enabledKey = enabledKey;
        return this;
    }

    public AdMostInterstitialManager setPlacement(String placement) {
        this.placement = placement;
        return this;
    }

    /**
     * In test mode this ignores appIdKey; otherwise it reads the id from config.
     */
    public final String getAppId() {
        if (AdMostUtils.isTestMode(activity)) {
            return TEST_APP_ID;
        } else {
            return ConfigParser.getString(appIdKey);
        }
    }

    public final String getUnitId() {
        if (AdMostUtils.isTestMode(activity)) {
            return TEST_UNIT_ID;
        } else {
            return ConfigParser.getString(unitIdKey);
        }
    }

    public AdMostInterstitialManager setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    /**
     * Opens the target activity and finishes the current one, so the ad flow ends with a screen
     * change; it does nothing if no class is set, in showMore mode, or when the activity is
     * invalid.
     */
    public final void launchActivity() {
        if (activityClass == null) return;
        if (skipActivityLaunch) return;
        if (AdMostUtils.isInvalidActivity(activity)) return;
        Intent intent = new Intent(activity, activityClass);
        activity.startActivity(intent);
        activity.finish();
    }

    public final void runCloseRunnable() {
        if (closeRunnable != null) {
            logInfo("The admost interstitial runnable run.");
            closeRunnable.run();
        }
    }

    /**
     * Call this before loadAndShow so that pauses during loading do not skip the ad.
     */
    public AdMostInterstitialManager enableKeepAlive() {
        keepAlive = true;
        return this;
    }
}
