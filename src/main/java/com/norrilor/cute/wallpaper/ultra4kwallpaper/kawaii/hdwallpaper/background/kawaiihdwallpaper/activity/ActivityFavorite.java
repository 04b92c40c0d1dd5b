/*
 * Shows saved favorites as a two-column staggered grid under a toolbar, with an adaptive banner ad
 * below. All setup happens in onCreate, in this order: insets and surface colors, then the banner,
 * sized from the container width or the screen width, then a synchronous read of the
 * favorite_master table. That read fills favorites and decides whether the grid or the empty
 * message appears. The pause, resume and destroy callbacks forward to the banner so it follows the
 * activity lifecycle.
 */
package com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.R;

import ui.FavoritesAdapter;
import ui.NavigationClickListener;
import ui.WindowInsetsListener;

import database.FavoritesDbHelper;

import ads.BannerSize;
import ads.BannerView;
import ads.LoadRequest;
import ads.RequestBuilder;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.elevation.SurfaceColors;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public class ActivityFavorite extends AppCompatActivity {

	public static final int DEFAULT_TYPE = 0;

	public FavoritesDbHelper dbHelper;
	public RecyclerView recyclerView;
	public MaterialTextView emptyView;
	public FrameLayout adContainer;
	public BannerView adView;

	/**
	 * Holds column 0 of each favorite_master row. It starts empty and onCreate replaces the whole
	 * list rather than appending to it.
	 */
	public ArrayList favorites = new ArrayList();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EdgeToEdge.enable(this);
		setContentView(R.layout.activity_favorite);

		ViewCompat.setOnApplyWindowInsetsListener(
			findViewById(R.id.coordinator),
			new WindowInsetsListener(DEFAULT_TYPE)
		);

		MaterialToolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new NavigationClickListener(this, DEFAULT_TYPE));

		toolbar.setBackgroundColor(SurfaceColors.SURFACE_2.getColor(this));
		getWindow().setStatusBarColor(SurfaceColors.SURFACE_2.getColor(this));
		// The navigation bar color is set only on API 27 and above; older devices keep their
		// default bar color.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
			getWindow().setNavigationBarColor(SurfaceColors.SURFACE_2.getColor(this));
		}

		dbHelper = new FavoritesDbHelper(this);
		emptyView = findViewById(R.id.text_empty);
		recyclerView = findViewById(R.id.recyclerview);
		adContainer = findViewById(R.id.ad_container);
		adView = new BannerView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		// Runs during onCreate, before layout, so the container width is normally still 0 and
		// setAdSize falls back to the screen width.
		setAdSize(adView);
		adContainer.addView(adView);
		RequestBuilder builder = new RequestBuilder(1);
		LoadRequest adRequest = new LoadRequest(builder);
		adView.load(adRequest);
		ArrayList list = new ArrayList();
		// With every selection argument null, the query returns all rows and columns in no set
		// order. It runs on the calling thread.
		Cursor cursor = dbHelper.getReadableDatabase().query("favorite_master", null, null, null, null, null, null);
		// Loops on getCount and moveToNext rather than checking moveToNext's result, and reads
		// only column 0 of each row.
		for (int index = 0; index < cursor.getCount(); index++) {
			cursor.moveToNext();
			list.add(cursor.getString(0));
		}
		cursor.close();
		favorites = list;
		Log.d("List", "" + favorites.size());
		// With no rows, no layout manager or adapter is attached and only the empty message is
		// shown.
		if (!favorites.isEmpty()) {
			recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
			recyclerView.setAdapter(new FavoritesAdapter(this));
			emptyView.setVisibility(View.GONE);
		} else {
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public final void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	/**
	 * Converts a pixel width into whole dp for the adaptive banner. It uses the container's
	 * measured width if that is nonzero, otherwise the display width, and truncates the result.
	 * For example, 1080 px at density 2.75 gives 392.7, which becomes 392 dp.
	 */
	private void setAdSize(BannerView adView) {
		Display display = this.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		float adWidthPixels = adContainer.getWidth();

		if (adWidthPixels == 0) {
			adWidthPixels = outMetrics.widthPixels;
		}

		int adWidth = (int) (adWidthPixels / density);
		adView.setAdSize(
			BannerSize.forWidth(
				this,
				adWidth));
	}
}
