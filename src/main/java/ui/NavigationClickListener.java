package ui;

import android.app.Activity;
import android.view.View;

/** The toolbar's back arrow closes the screen; the kind names the screen, and all kinds do the same. */
public final class NavigationClickListener implements View.OnClickListener {
	public final Activity activity;
	public final int kind;

	public NavigationClickListener(Activity activity, int kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		// Finishing returns to whichever screen started this one.
		activity.finish();
	}
}
