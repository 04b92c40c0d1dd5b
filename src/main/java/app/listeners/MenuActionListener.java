package app.listeners;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.R;
import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity.*;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

/**
 * Main menu buttons; the field a picks the button: 0 Latest, 1 Categories, 2 Random, 3 Privacy,
 * 4 Rate us, 5 More apps, 6 Favourites, 7 History. A held fullscreen ad is shown first.
 */
public final class MenuActionListener implements View.OnClickListener {
	private static final String[] TYPES = {"latest", "categories", "random"};

	public final MainActivity b;
	public final int a;

	public MenuActionListener(MainActivity activity, int kind) {
		this.b = activity;
		this.a = kind;
	}

	@Override
	public void onClick(View view) {
		if (b.consentForm != null) {
			b.consentForm.show(b);
			b.consentForm = null;
		}
		Intent intent;
		switch (a) {
			case 3:
				intent = new Intent(b, PrivacyActivity.class);
				break;
			case 4:
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + b.getPackageName()));
				break;
			case 5:
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse(b.getString(R.string.more_apps_url)));
				break;
			case 6:
				intent = new Intent(b, ActivityFavorite.class);
				break;
			default:
				intent = new Intent(b, CategoryImageView.class)
					.putExtra("type", a == 7 ? "history" : TYPES[a])
					.putExtra("title", ((TextView) view).getText().toString());
		}
		b.startActivity(intent);
	}
}
