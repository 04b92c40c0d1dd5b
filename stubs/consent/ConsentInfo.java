// Stand-in for the consent SDK's consent information, with its privacy options form.
package consent;

import android.app.Activity;
import android.app.AlertDialog;

import params.ConsentSettings;

public class ConsentInfo {
	public interface SuccessListener {
		void onConsentInfoUpdateSuccess();
	}

	public interface FailureListener {
		void onConsentInfoUpdateFailure(String error);
	}

	public final Object lock = new Object();
	public boolean requestStarted;
	public ConsentSettings requestParameters;
	public final ConsentRequester requester = new ConsentRequester(this);
	/** 0 unknown, 1 not required, 2 required, 3 obtained. */
	public int status;

	public int getConsentStatus() {
		return status;
	}

	public boolean canRequestAds() {
		return status == 1 || status == 3;
	}

	/**
	 * Shows a plain dialog with fixed text instead of loading the consent SDK's privacy options
	 * form.
	 */
	public void showPrivacyOptionsForm(Activity activity) {
		new AlertDialog.Builder(activity)
			.setMessage("Stands in for the consent SDK's privacy options form.")
			.setPositiveButton("Close", null)
			.show();
	}
}
