package app.listeners;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity.MainActivity;

import android.view.ViewTreeObserver;

/** On the first layout of the banner container only, loads the banner if consent allows ads. */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final MainActivity activity;

	public LayoutListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		// getAndSet runs first, so the first layout uses up the flag even when consent forbids
		// ads; later layouts never load.
		if (!activity.containerLaidOut.getAndSet(true) && activity.consentManager.consentInformation.canRequestAds()) {
			activity.loadBannerAd();
		}
	}
}
