package ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads a screen's root by the system bars; the kind names the screen, and all kinds do the same. */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
	public final int kind;

	public WindowInsetsListener(int kind) {
		this.kind = kind;
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
		Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
		// Sets all four sides and replaces any layout padding. For example, insets 1,2,3,4 give
		// left 1, top 2, right 3, bottom 4.
		view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
		// Returned unconsumed, so child views still receive the insets.
		return insets;
	}
}
