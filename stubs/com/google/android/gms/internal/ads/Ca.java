// Stand-in for the ads SDK's fullscreen ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class Ca {
	public Activity shownOn;

	public void show(Activity activity) {
		// Only records the activity; unlike the SDK's ad, nothing is displayed.
		shownOn = activity;
	}
}
