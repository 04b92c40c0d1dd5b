// Stand-in for the ads SDK's native ad.
package com.google.android.gms.internal.ads;

public class ec {
	public void e() {
	}
}
