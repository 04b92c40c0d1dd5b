package ui;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity.ActivityFavorite;

import adapters.ImageAdapter;

/** The favourites grid: the image grid over the screen's saved names. */
public class FavoritesAdapter extends ImageAdapter {
	public FavoritesAdapter(ActivityFavorite activity) {
		// Tapping a favourite saves it again, which the unique name ignores.
		super(activity, activity.favorites);
	}
}
