package app.listeners;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.R;
import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity.MainActivity;

import androidx.activity.OnBackPressedCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Back on the main screen asks whether to exit; Exit finishes it, Cancel stays. */
public final class BackPressAdDialog extends OnBackPressedCallback {
	public final MainActivity a;

	public BackPressAdDialog(MainActivity activity) {
		super(true);
		this.a = activity;
	}

	@Override
	public void handleOnBackPressed() {
		new MaterialAlertDialogBuilder(a)
			.setMessage(R.string.exit_question)
			.setPositiveButton(R.string.exit, (dialog, which) -> a.finish())
			.setNegativeButton(android.R.string.cancel, null)
			.show();
	}
}
