/*
 * Replaces the main screen's back action with a confirm dialog. Only its Exit button finishes the
 * activity; Cancel has no listener and just dismisses the dialog.
 */
package app.listeners;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.R;
import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity.MainActivity;

import androidx.activity.OnBackPressedCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Back on the main screen asks whether to exit; Exit finishes it, Cancel stays. */
public final class BackPressAdDialog extends OnBackPressedCallback {
	public final MainActivity activity;

	public BackPressAdDialog(MainActivity activity) {
		// Enabled from the start, so every back press on the main screen comes here instead of
		// closing it.
		super(true);
		this.activity = activity;
	}

	@Override
	public void handleOnBackPressed() {
		new MaterialAlertDialogBuilder(activity)
			.setMessage(R.string.exit_question)
			.setPositiveButton(R.string.exit, (dialog, which) -> activity.finish())
			.setNegativeButton(android.R.string.cancel, null)
			.show();
	}
}
