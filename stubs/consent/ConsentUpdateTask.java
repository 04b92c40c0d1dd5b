// Stand-in for the consent SDK's update request: on the main thread it records consent as obtained
// (3), then calls the success listener.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import params.ConsentSettings;

public class ConsentUpdateTask implements Runnable {
	private final ConsentRequester requester;
	private final ConsentInfo.SuccessListener success;

	public ConsentUpdateTask(ConsentRequester requester, Activity activity, ConsentSettings settings,
			ConsentInfo.SuccessListener success, ConsentInfo.FailureListener failure, int kind) {
		this.requester = requester;
		this.success = success;
	}

	@Override
	public void run() {
		// Always succeeds here; the real request can fail.
		new Handler(Looper.getMainLooper()).post(() -> {
			requester.info.status = 3;
			success.onConsentInfoUpdateSuccess();
		});
	}
}
