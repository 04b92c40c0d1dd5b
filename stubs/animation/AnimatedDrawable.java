// Stand-in for the animation library's drawable: its own progress animator drives it through b_2.
package animation;

import android.animation.ValueAnimator;
import android.graphics.drawable.DrawableContainer;

import app.listeners.b_2;

import layers.ProgressLayer;

public class AnimatedDrawable extends DrawableContainer {
	public static class ProgressAnimator extends ValueAnimator {
		public float currentProgress() {
			return (float) getAnimatedValue();
		}
	}

	public UpdateMode updateMode;
	public ProgressLayer layer;
	public final ProgressAnimator progressAnimator = new ProgressAnimator();

	public AnimatedDrawable() {
		progressAnimator.setFloatValues(0f, 1f);
		progressAnimator.setInterpolator(null);
		progressAnimator.addUpdateListener(new b_2(this, 2));
	}
}
