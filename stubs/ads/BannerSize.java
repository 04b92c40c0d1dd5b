// Stand-in for the ads SDK's adaptive banner size.
package ads;

import android.content.Context;

public class BannerSize {
	public final int widthDp;
	/**
	 * Fixed at 50 dp, whereas the SDK's adaptive size derives height from width.
	 */
	public final int heightDp = 50;

	private BannerSize(int widthDp) {
		this.widthDp = widthDp;
	}

	public static BannerSize forWidth(Context context, int widthDp) {
		return new BannerSize(widthDp);
	}
}
