/*
 * Turns a successful consent update into the handler's completion call with a null error. No
 * warning is logged, and ads start if consent allows them.
 */
package callbacks;

import android.app.Activity;

import app.listeners.ConsentMenuHandler;

import consent.ConsentInfo;

/** A successful consent update completes consent gathering, with no error. */
public class ConsentUpdateListener implements ConsentInfo.SuccessListener {
	public final Activity activity;
	public final ConsentMenuHandler handler;

	public ConsentUpdateListener(Activity activity, ConsentMenuHandler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public void onConsentInfoUpdateSuccess() {
		handler.consentGatheringComplete(null);
	}
}
