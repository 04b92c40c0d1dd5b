// Stand-in for the animation library's drawable: its own progress animator drives it through
// AnimatorUpdateListener.
package animation;

import android.animation.ValueAnimator;
import android.graphics.drawable.DrawableContainer;

import app.listeners.AnimatorUpdateListener;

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
		progressAnimator.addUpdateListener(new AnimatorUpdateListener(this, 2));
	}
}
