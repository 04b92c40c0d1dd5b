// Stand-in for the ads SDK's entry point: ad services are not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

import ads.RequestSettings;
import setup.InitializationListener;

public final class MobileAds {
	public static Context startedWith;

	public static void a(Context context, InitializationListener listener) {
		startedWith = context;
		// Completes at once on the caller's thread; the SDK reports completion later.
		listener.onInitializationComplete();
	}

	public static void b(RequestSettings settings) {
	}
}
