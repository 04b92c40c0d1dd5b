// Stand-in for the ads SDK's fullscreen ad load callback.
package loader;

import com.google.android.gms.internal.ads.Ca;

public abstract class FullscreenAdLoadCallback {
	public abstract void onAdLoaded(Ca ad);

	public abstract void onAdFailedToLoad(String error);
}
