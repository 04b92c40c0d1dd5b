package app.listeners;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.R;
import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity.MainActivity;

import android.app.Activity;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import consent.ConsentInfo;
import consent.ConsentManager;

/** Consent callbacks; the target b of kind 0 is a MainActivity, 1 a PrivacyActivity, 2 a ConsentMenuHandler. */
public final class ConsentMenuHandler implements Toolbar.OnMenuItemClickListener, ConsentInfo.FailureListener {
	public final int a;
	public final Object b;

	public ConsentMenuHandler(int kind, Object target) {
		this.a = kind;
		this.b = target;
	}

	public void consentGatheringComplete(String error) {
		MainActivity activity = (MainActivity) this.b;
		if (error != null) {
			Log.w("Consent", error);
		}
		if (activity.consentManager.consentInformation.canRequestAds()) {
			activity.initializeAds();
		}
	}

	@Override
	public void onConsentInfoUpdateFailure(String error) {
		((ConsentMenuHandler) this.b).consentGatheringComplete(error);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (item.getItemId() != R.id.menu_consent) {
			return false;
		}
		ConsentManager.instance.consentInformation.showPrivacyOptionsForm((Activity) this.b);
		return true;
	}
}
