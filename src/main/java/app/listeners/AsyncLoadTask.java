package app.listeners;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity.CategoryImageView;

import adapters.ImageAdapter;

import android.content.res.Resources;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;

/** Reads the image names of the screen's type in the background, then fills its grid. */
public final class AsyncLoadTask extends AsyncTask<Void, Void, ArrayList<String>> {
	public final int kind;
	public final CategoryImageView activity;

	public AsyncLoadTask(int kind, CategoryImageView activity) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	protected ArrayList<String> doInBackground(Void... params) {
		ArrayList<String> names = new ArrayList<>();
		Resources resources = activity.getResources();
		// A null type, or one that names no array, gives an empty grid.
		int id = activity.type == null ? 0 : resources.getIdentifier(activity.type, "array", activity.getPackageName());
		if (id != 0) {
			// The array's order is kept for every type except random.
			Collections.addAll(names, resources.getStringArray(id));
		}
		// Shuffling after the read gives random a new order on every load, including each refresh.
		if ("random".equals(activity.type)) {
			Collections.shuffle(names);
		}
		return names;
	}

	/**
	 * This runs on the main thread. Each load builds a new adapter over the new list and stops the
	 * refresh spinner.
	 */
	@Override
	protected void onPostExecute(ArrayList<String> names) {
		activity.images = names;
		activity.adapter = new ImageAdapter(activity, names);
		activity.recyclerView.setAdapter(activity.adapter);
		activity.swipeRefresh.setRefreshing(false);
	}
}
