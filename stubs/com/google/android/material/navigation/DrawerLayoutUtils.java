// Stand-in for Material's drawer helper, whose called member the served Material package lacks.
package com.google.android.material.navigation;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerLayoutUtils {
	/** Fades the scrim from DrawerLayout's usual translucent black (0x99000000) to transparent. */
	public static void a(DrawerLayout drawerLayout, ValueAnimator animator) {
		drawerLayout.setScrimColor((int) (0x99 * (1 - animator.getAnimatedFraction())) << 24);
	}
}
