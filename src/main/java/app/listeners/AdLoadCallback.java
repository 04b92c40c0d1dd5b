package app.listeners;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity.MainActivity;

import com.google.android.gms.internal.ads.Ca;

import loader.FullscreenAdLoadCallback;

/** Keeps a loaded fullscreen ad on the main screen until it is shown. */
public final class AdLoadCallback extends FullscreenAdLoadCallback {
	public final MainActivity a;

	public AdLoadCallback(MainActivity activity) {
		this.a = activity;
	}

	@Override
	public void onAdLoaded(Ca ad) {
		a.consentForm = ad;
		a.consentFormLoading = false;
	}

	@Override
	public void onAdFailedToLoad(String error) {
		a.consentForm = null;
		a.consentFormLoading = false;
	}
}
