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
 * Shared animator update listener; the field a picks which target b is cast to, so a and the
 * callback type must be passed together.
 */
public final class b_2 implements ValueAnimator.AnimatorUpdateListener {
	public final int a;
	public final Drawable.Callback b;

	public b_2(Drawable.Callback callback, int kind) {
		this.a = kind;
		this.b = callback;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		switch (this.a) {
			case 0:
				MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) this.b, valueAnimator);
				return;
			case 1:
				DrawerLayoutUtils.a((DrawerLayout) this.b, valueAnimator);
				return;
			default:
				AnimatedDrawable drawable = (AnimatedDrawable) this.b;
				UpdateMode updateMode = drawable.updateMode;
				// A null mode is treated as AUTOMATIC, so only an explicit ENABLED takes the
				// invalidate path.
				if (updateMode == null) {
					updateMode = UpdateMode.AUTOMATIC;
				}
				if (updateMode == UpdateMode.ENABLED) {
					drawable.invalidateSelf();
					return;
				}
				// Outside ENABLED mode, progress is pushed to the layer instead; with no layer the
				// tick does nothing.
				ProgressLayer layer = drawable.layer;
				if (layer != null) {
					layer.setProgress(drawable.progressAnimator.currentProgress());
					return;
				}
				return;
		}
	}
}
