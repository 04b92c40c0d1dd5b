// Stand-in for the ads SDK's banner view: once loaded it shows a plain labelled box of its size.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class BannerView extends TextView {
	public String adUnitId;
	public boolean loaded, paused, destroyed;

	public BannerView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(BannerSize size) {
		float density = getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams((int) (size.widthDp * density), (int) (size.heightDp * density)));
	}

	/**
	 * Ignores the request and shows fixed text at once, whereas the SDK's banner fetches an ad.
	 */
	public void load(LoadRequest request) {
		loaded = true;
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
		setText("Test banner");
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void destroy() {
		destroyed = true;
	}
}
