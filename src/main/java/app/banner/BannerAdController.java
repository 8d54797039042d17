package app.banner;

import admost.sdk.AdMostView;
import admost.sdk.listener.AdMostViewListener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdMostReporter;

import listener.BannerListener;

import util.AdMostUtils;
import util.ConfigParser;

import sdk.SdkInitializer;

/**
 * Shows one AdMost banner inside a layout the caller passes in. Set enabledKey, the zone ids and
 * loadId through the chained setters before calling showBanner.
 */
public class BannerAdController {
	@NonNull
	public Activity activity;

	public String appIdKey;
	public String placementId;
	public AdMostView adView;

	public String enabledKey;

	@Nullable
	public BannerListener listener;

	/**
	 * Set on the first showBanner call, so AdMostReporter.register runs only once per instance
	 * however often showBanner is repeated.
	 */
	public boolean registered = false;

	public LinearLayout container;

	public String loadId;

	public BannerAdController(@NonNull Activity activity) {
		this.activity = activity;
	}

	/**
	 * Registered on the Application, so these fire for every activity; only destroy compares the
	 * activity argument with the owning one, and then releases the ad view and these callbacks.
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
			if (adView != null) {
				adView.resume();
			}
		}

		@Override
		public void onActivityPaused(@NonNull Activity activity) {
			if (adView != null) {
				adView.pause();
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
			if (activity != BannerAdController.this.activity) {
				return;
			}
			if (adView != null) {
				adView.destroy();
			}
			activity.getApplication().unregisterActivityLifecycleCallbacks(this);
		}
	};

	public final String getAppId() {
		// Fixed id used in test mode
		if (AdMostUtils.isTestMode(activity)) {
			return "YOUR_ADMOST_APP_ID";
		}

		return ConfigParser.parse(appIdKey);
	}

	public final String getPlacementId() {
		// Fixed id used in test mode
		if (AdMostUtils.isTestMode(activity)) {
			return "YOUR_ADMOST_ZONE_ID";
		}

		return ConfigParser.parse(placementId);
	}

	/**
	 * SdkInitializer runs before the enable checks, so it runs even when the banner is then
	 * skipped.
	 */
	public void showBanner(LinearLayout parentLayout) {
		SdkInitializer.initialize();

		if (!ConfigParser.isEnabled(enabledKey)) {
			logError("The admost banner is not enabled!");
			return;
		}

		if (AdMostUtils.isAdsDisabled(activity)) {
			return;
		}

		// A new container is made on every call. The listener reaches it through getContainer when
		// the ad arrives.
		container = new LinearLayout(activity);
		AdMostReporter.prepareLayout(container);
		if (!registered) {
			registered = true;
			AdMostReporter.register(activity, getAppId(), "EASYAD_BANNER");
		}
		if (adView != null) {
			adView.destroy();
		}
		adView = new AdMostView(
			activity,
			getPlacementId(),
			50,
			new AdMostViewListener() {
				@Override
				public void onReady(String network, int adSize, View view) {
					logFromHost(BannerAdController.this, "The admost banner is ready.");
					// Clears earlier children of both layouts first, so a repeated ready event still
					// leaves a single spacer, banner, spacer row.
					parentLayout.removeAllViews();
					AdMostReporter.prepareLayout(parentLayout);
					getContainer(BannerAdController.this).removeAllViews();
					getContainer(BannerAdController.this).addView(view);
					parentLayout.addView(AdMostUtils.createSpacer(getActivity(BannerAdController.this)));
					parentLayout.addView(getContainer(BannerAdController.this));
					parentLayout.addView(AdMostUtils.createSpacer(getActivity(BannerAdController.this)));
				}

				@Override
				public void onFail(int err) {
					logFromHost(BannerAdController.this, "The admost banner is failed!. Error Code:" + err);
					// Zero height keeps the container from taking space after a failure.
					AdMostUtils.setHeight(getContainer(BannerAdController.this), 0);
				}

				@Override
				public void onClick(String s) {
					if (getListener(BannerAdController.this) != null) {
						getListener(BannerAdController.this).onBannerClicked();
					}
				}
			}, null
		);

		// A null or empty loadId falls back to the plain load.
		if (TextUtils.isEmpty(loadId)) {
			adView.load();
		} else {
			adView.load(loadId);
		}

		if (!AdMostUtils.isAdsDisabled(activity)) {
			activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
			activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
		}
	}

	public static void logFromHost(BannerAdController banner, String message) {
		banner.logError(message);
	}

	public static AdMostView getAdView(BannerAdController banner) {
		return banner.adView;
	}

	public static LinearLayout getContainer(BannerAdController banner) {
		return banner.container;
	}

	public static Activity getActivity(BannerAdController banner) {
		return banner.activity;
	}

	public static BannerListener getListener(BannerAdController banner) {
		return banner.listener;
	}

	public BannerAdController setEnabledKey(String enabledKey) {
		this.enabledKey = enabledKey;
		return this;
	}

	public BannerAdController setLoadId(String loadId) {
		this.loadId = loadId;
		return this;
	}

	/**
	 * The first value feeds getAppId for reporter registration; the second feeds getPlacementId
	 * for the ad view.
	 */
	public BannerAdController setZone(String appIdKey, String zonePlacement) {
		this.appIdKey = appIdKey;
		this.placementId = zonePlacement;
		return this;
	}

	public final void logError(String message) {
		log("EASYAD_BANNER", message);
	}

	// Builds the message only; nothing is written out
	public final void log(String tag, String message) {
		if (activity != null) {
			String line = activity.getClass().getSimpleName() + " : " + message;
		}
	}
}
