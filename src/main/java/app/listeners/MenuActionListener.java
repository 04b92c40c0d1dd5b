/*
 * Routes each main menu button, chosen by kind, to its screen or link. It first shows and drops
 * any fullscreen ad the main screen holds, so a held ad is shown at most once.
 */
package app.listeners;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.R;
import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity.*;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

/**
 * Main menu buttons; the field kind picks the button: 0 Latest, 1 Categories, 2 Random, 3 Privacy,
 * 4 Rate us, 5 More apps, 6 Favourites, 7 History. A held fullscreen ad is shown first.
 */
public final class MenuActionListener implements View.OnClickListener {
	/**
	 * Covers kinds 0 to 2 only. The default branch maps 7 to history, so it expects only those
	 * four kinds.
	 */
	private static final String[] TYPES = {"latest", "categories", "random"};

	public final MainActivity activity;
	public final int kind;

	public MenuActionListener(MainActivity activity, int kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		if (activity.fullscreenAd != null) {
			activity.fullscreenAd.show(activity);
			activity.fullscreenAd = null;
		}
		Intent intent;
		switch (kind) {
			case 3:
				intent = new Intent(activity, PrivacyActivity.class);
				break;
			case 4:
				// A market: link opens this app's store page. If no app can handle it,
				// startActivity throws ActivityNotFoundException.
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
				break;
			case 5:
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.more_apps_url)));
				break;
			case 6:
				intent = new Intent(activity, ActivityFavorite.class);
				break;
			default:
				intent = new Intent(activity, CategoryImageView.class)
					.putExtra("type", kind == 7 ? "history" : TYPES[kind])
					.putExtra("title", ((TextView) view).getText().toString());
		}
		activity.startActivity(intent);
	}
}
