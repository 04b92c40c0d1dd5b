package ui;

import android.app.Activity;
import android.view.View;

/** The toolbar's back arrow closes the screen; the kind names the screen, and all kinds do the same. */
public final class NavigationClickListener implements View.OnClickListener {
	public final Activity b;
	public final int a;

	public NavigationClickListener(Activity activity, int kind) {
		this.b = activity;
		this.a = kind;
	}

	@Override
	public void onClick(View view) {
		b.finish();
	}
}
