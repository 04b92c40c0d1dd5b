/*
 * Serves consent and menu callbacks for several screens, and each method casts target to the type
 * it needs. Completion expects a MainActivity, the failure callback expects another
 * ConsentMenuHandler to forward to, and the menu click expects an Activity. The kind field is not
 * read here, so a method called on the wrong target throws ClassCastException.
 */
package app.listeners;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.R;
import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity.MainActivity;

import android.app.Activity;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import consent.ConsentInfo;
import consent.ConsentManager;

/** Consent callbacks; the target of kind 0 is a MainActivity, 1 a PrivacyActivity, 2 a ConsentMenuHandler. */
public final class ConsentMenuHandler implements Toolbar.OnMenuItemClickListener, ConsentInfo.FailureListener {
	public final int kind;
	public final Object target;

	public ConsentMenuHandler(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	public void consentGatheringComplete(String error) {
		MainActivity activity = (MainActivity) this.target;
		if (error != null) {
			Log.w("Consent", error);
		}
		// Reached on both success and failure. Ads start only when the consent status allows them,
		// whatever the error was.
		if (activity.consentManager.consentInformation.canRequestAds()) {
			activity.initializeAds();
		}
	}

	@Override
	public void onConsentInfoUpdateFailure(String error) {
		((ConsentMenuHandler) this.target).consentGatheringComplete(error);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (item.getItemId() != R.id.menu_consent) {
			return false;
		}
		ConsentManager.instance.consentInformation.showPrivacyOptionsForm((Activity) this.target);
		return true;
	}
}
