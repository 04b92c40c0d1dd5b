// Stand-in for the ads SDK's fullscreen ad loader: every load hands on a new ad.
package loader;

import android.content.Context;

import ads.LoadRequest;

import com.google.android.gms.internal.ads.Ca;

public final class FullscreenAdLoader {
	public static void load(Context context, String unitId, LoadRequest request, FullscreenAdLoadCallback callback) {
		// Never fails and calls back at once, unlike the real loader.
		callback.onAdLoaded(new Ca());
	}
}
