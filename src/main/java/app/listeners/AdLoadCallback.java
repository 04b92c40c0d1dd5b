/*
 * Hands the result of a fullscreen ad load to the main screen. A loaded ad is stored there for the
 * menu buttons to show; a failure clears it. Both outcomes clear the loading flag.
 */
package app.listeners;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity.MainActivity;

import com.google.android.gms.internal.ads.Ca;

import loader.FullscreenAdLoadCallback;

/** Keeps a loaded fullscreen ad on the main screen until it is shown. */
public final class AdLoadCallback extends FullscreenAdLoadCallback {
	public final MainActivity activity;

	public AdLoadCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(Ca ad) {
		activity.fullscreenAd = ad;
		activity.fullscreenAdLoading = false;
	}

	@Override
	public void onAdFailedToLoad(String error) {
		activity.fullscreenAd = null;
		activity.fullscreenAdLoading = false;
	}
}
