/*
 * Clips the whole layout area with corners rounded by the animator's current value. That value
 * must be a Float, or the cast throws.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

/** Rounds a container's corners by an animator's current value. */
public final class MaterialMainContainerBackHelper {
	public static void a(ClippableRoundedCornerLayout layout, ValueAnimator animator) {
		layout.updateClipBoundsAndCornerRadius(new Rect(0, 0, layout.getWidth(), layout.getHeight()), (float) animator.getAnimatedValue());
	}
}
