/*
 * On pull to refresh, starts a new background load of the screen's names. The task's result
 * replaces the grid's adapter and stops the refresh spinner.
 */
package ui;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity.CategoryImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.AsyncLoadTask;

/** A pull to refresh loads the grid again. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	public final CategoryImageView activity;

	public RefreshListener(CategoryImageView activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		new AsyncLoadTask(CategoryImageView.DEFAULT_TYPE, activity).execute();
	}
}
