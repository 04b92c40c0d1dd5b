/*
 * Shows the wallpapers of one category in a two-column staggered grid, with swipe-to-refresh and
 * an adaptive banner ad. The category type and toolbar title come from the launching intent's
 * "type" and "title" extras. Images are loaded by an AsyncLoadTask that receives this activity,
 * and refreshes go through RefreshListener. On resume the banner restarts and the adapter, if one
 * has been set, is told to redraw.
 */
package com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.R;

import app.listeners.AsyncLoadTask;
import ui.NavigationClickListener;
import ui.RefreshListener;
import ui.WindowInsetsListener;

import adapters.ImageAdapter;

import ads.BannerSize;
import ads.BannerView;
import ads.LoadRequest;
import ads.RequestBuilder;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.elevation.SurfaceColors;

import java.util.ArrayList;

public class CategoryImageView extends AppCompatActivity {

	public static final int DEFAULT_TYPE = 0;

	public FrameLayout adContainer;
	public BannerView adView;
	public RecyclerView recyclerView;
	public SwipeRefreshLayout swipeRefresh;
	/**
	 * Starts as an empty list. It is not filled anywhere in this class.
	 */
	public ArrayList images = new ArrayList();
	public ImageAdapter adapter;
	/**
	 * Stays null when the intent lacks a "type" extra.
	 */
	public String type;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		EdgeToEdge.enable(this);
		setContentView(R.layout.activity_latest);
		ViewCompat.setOnApplyWindowInsetsListener(
			findViewById(R.id.coordinator),
			new WindowInsetsListener(1)
		);
		MaterialToolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 1));

		toolbar.setBackgroundColor(SurfaceColors.SURFACE_2.getColor(this));
		getWindow().setStatusBarColor(SurfaceColors.SURFACE_2.getColor(this));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
			getWindow().setNavigationBarColor(SurfaceColors.SURFACE_2.getColor(this));
		}

		Intent i = getIntent();
		if (i != null) {
			// A missing extra leaves type null, and a missing title sets the action bar title to
			// null.
			type = i.getStringExtra("type");
			String title = i.getStringExtra("title");
			if (this.getSupportActionBar() != null) {
				this.getSupportActionBar().setTitle(title);
			}
		}
		adContainer = findViewById(R.id.ad_container);

		adView = new BannerView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		// Because this runs before layout, adContainer usually reports width 0 here, and the
		// screen width is used instead.
		setAdSize(adView);
		adContainer.addView(adView);
		RequestBuilder builder = new RequestBuilder(1);
		LoadRequest adRequest = new LoadRequest(builder);
		adView.load(adRequest);
		recyclerView = findViewById(R.id.recyclerview);
		StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		swipeRefresh = findViewById(R.id.swipeRefresh);
		swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
			android.R.color.holo_green_light,
			android.R.color.holo_orange_light,
			android.R.color.holo_red_light);
		swipeRefresh.setOnRefreshListener(new RefreshListener(this));
		// Started as the final step of onCreate, once the ad, grid and refresh views have all been
		// assigned on the activity the task is given.
		new AsyncLoadTask(DEFAULT_TYPE, this).execute();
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
		// adapter is null until something outside this class sets it, so the redraw on resume is
		// skipped until then.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Derives the banner width in dp from the container's width, or from the display width while
	 * the container is unmeasured, truncating after the division. For example, 720 px at density
	 * 2.0 gives exactly 360 dp.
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
