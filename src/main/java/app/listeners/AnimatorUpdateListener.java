/*
 * Routes each animation frame to one of three handlers. Kind 0 passes the target and animator to
 * MaterialMainContainerBackHelper.a, and kind 1 passes them to DrawerLayoutUtils.a. Any other kind
 * drives an AnimatedDrawable itself. The target is cast on every frame, so a mismatched kind fails
 * only once the animation runs.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.navigation.DrawerLayoutUtils;

import animation.AnimatedDrawable;
import animation.UpdateMode;

import layers.ProgressLayer;

/**
 * Shared animator update listener; the field kind picks which type target is cast to, so kind
 * and the target's type must be passed together.
 */
public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final int kind;
	public final Drawable.Callback target;

	public AnimatorUpdateListener(Drawable.Callback callback, int kind) {
		this.kind = kind;
		this.target = callback;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		switch (this.kind) {
			case 0:
				MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) this.target, valueAnimator);
				return;
			case 1:
				DrawerLayoutUtils.a((DrawerLayout) this.target, valueAnimator);
				return;
			default:
				AnimatedDrawable drawable = (AnimatedDrawable) this.target;
				UpdateMode updateMode = drawable.updateMode;
				// A missing update mode counts as AUTOMATIC. Only ENABLED invalidates the
				// drawable. Every other mode copies the progress animator's current progress into
				// the layer, and nothing happens when no layer is attached.
				if (updateMode == null) {
					updateMode = UpdateMode.AUTOMATIC;
				}
				if (updateMode == UpdateMode.ENABLED) {
					drawable.invalidateSelf();
					return;
				}
				ProgressLayer layer = drawable.layer;
				if (layer != null) {
					layer.setProgress(drawable.progressAnimator.currentProgress());
					return;
				}
				return;
		}
	}
}
