package app.listeners;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity.CategoryImageView;

import adapters.ImageAdapter;

import android.content.res.Resources;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;

/** Reads the image names of the screen's type in the background, then fills its grid. */
public final class AsyncLoadTask extends AsyncTask<Void, Void, ArrayList<String>> {
	public final int a;
	public final CategoryImageView b;

	public AsyncLoadTask(int kind, CategoryImageView activity) {
		this.a = kind;
		this.b = activity;
	}

	@Override
	protected ArrayList<String> doInBackground(Void... params) {
		ArrayList<String> names = new ArrayList<>();
		Resources resources = b.getResources();
		// A null type, or one that names no array, gives an empty grid.
		int id = b.type == null ? 0 : resources.getIdentifier(b.type, "array", b.getPackageName());
		if (id != 0) {
			Collections.addAll(names, resources.getStringArray(id));
		}
		if ("random".equals(b.type)) {
			Collections.shuffle(names);
		}
		return names;
	}

	@Override
	protected void onPostExecute(ArrayList<String> names) {
		b.images = names;
		b.adapter = new ImageAdapter(b, names);
		b.recyclerView.setAdapter(b.adapter);
		b.swipeRefresh.setRefreshing(false);
	}
}
