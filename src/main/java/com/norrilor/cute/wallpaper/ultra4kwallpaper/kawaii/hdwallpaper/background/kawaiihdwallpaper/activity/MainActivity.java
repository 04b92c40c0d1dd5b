/*
 * Home screen: eight menu cards, each wired to a MenuActionListener with its own code from 0 to 7,
 * plus consent-gated ads. onCreate queues a consent-information update on the ConsentManager's
 * executor and starts ads right away only if consent already allows it. initializeAds does its
 * work at most once per instance and loads the banner itself only when containerLaidOut is already
 * set. A fullscreen ad is requested on init and again on resume while none is held or loading.
 * Back presses go to BackPressAdDialog.
 */
package com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.R;

import consent.ConsentInfo;
import consent.ConsentManager;
import consent.ConsentRequester;
import consent.ConsentUpdateTask;

import setup.InitializationListener;

import app.listeners.AdLoadCallback;
import app.listeners.BackPressAdDialog;
import app.listeners.ConsentMenuHandler;
import app.listeners.LayoutListener;
import app.listeners.MenuActionListener;
import ui.WindowInsetsListener;

import ads.BannerSize;
import ads.BannerView;
import ads.LoadRequest;
import ads.RequestBuilder;
import ads.RequestSettings;

import callbacks.ConsentUpdateListener;

import loader.FullscreenAdLoader;

import params.ConsentSettings;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Ca;
import com.google.android.gms.internal.ads.ec;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.elevation.SurfaceColors;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity {

	public static final int DEFAULT_TYPE = 0;

	public BannerView adView;
	public FrameLayout adContainer;
	public ConsentManager consentManager;
	/**
	 * The first initializeAds call flips this to true. Because getAndSet is atomic, every later
	 * call, from any thread, returns immediately.
	 */
	public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
	/**
	 * Read only by initializeAds, which loads the banner itself only once this is true.
	 */
	public final AtomicBoolean containerLaidOut = new AtomicBoolean(false);
	public LinearLayout contentLayout;
	public ec nativeAd;
	public Ca fullscreenAd;
	/**
	 * Set true just before each fullscreen request. While it is true, onResume starts no new
	 * request.
	 */
	public boolean fullscreenAdLoading;

	/**
	 * Starts MobileAds initialization and requests the fullscreen ad if none is held. It then
	 * loads the banner when the container has been laid out. The guard makes repeat calls do
	 * nothing.
	 */
	public final void initializeAds() {

		if (adsInitStarted.getAndSet(true)) {
			return;
		}

		MobileAds.a(this, new InitializationListener());

		if (fullscreenAd == null) {
			fullscreenAdLoading = true;
			RequestBuilder builderForm = new RequestBuilder(1);
			LoadRequest adRequest = new LoadRequest(builderForm);
			FullscreenAdLoader.load(this, this.getString(R.string.unit_id_consent), adRequest, new AdLoadCallback(this));
		}
		// The banner loads here once the container is laid out (containerLaidOut set); before that
		// the layout listener loads it.
		if (containerLaidOut.get()) {
			loadBannerAd();
		}
	}



	/**
	 * Creates a new BannerView on each call, sizes it from adContainer's current width, and adds
	 * it to the container before requesting an ad.
	 */
	public final void loadBannerAd() {
		adView = new BannerView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		setAdSize(adView);
		adContainer.addView(adView);
		RequestBuilder builder = new RequestBuilder(1);
		LoadRequest adRequest = new LoadRequest(builder);
		adView.load(adRequest);
	}


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		EdgeToEdge.enable(this);
		this.getWindow().setStatusBarColor(SurfaceColors.SURFACE_2.getColor(this));
		setContentView(R.layout.activity_main);
		ViewCompat.setOnApplyWindowInsetsListener(
			findViewById(R.id.coordinator),
			new WindowInsetsListener(2)
		);
		new ConsentSettings(this);
		MaterialToolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);


		toolbar.setBackgroundColor(SurfaceColors.SURFACE_2.getColor(this));
		getWindow().setStatusBarColor(SurfaceColors.SURFACE_2.getColor(this));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
			getWindow().setNavigationBarColor(SurfaceColors.SURFACE_2.getColor(this));
		}


		adContainer = findViewById(R.id.ad_container);


		// The integer code is the only difference between these listeners. Each card gets its own
		// code from 0 to 7.
		findViewById(R.id.latestMainCardBtn).setOnClickListener(new MenuActionListener(this, DEFAULT_TYPE));
		findViewById(R.id.categoriesMainCardBtn).setOnClickListener(new MenuActionListener(this, 1));
		findViewById(R.id.randomMainCardBtn).setOnClickListener(new MenuActionListener(this, 2));
		findViewById(R.id.privacyMainBtn).setOnClickListener(new MenuActionListener(this, 3));
		findViewById(R.id.rateusMainBtn).setOnClickListener(new MenuActionListener(this, 4));
		findViewById(R.id.moreappsMainBtn).setOnClickListener(new MenuActionListener(this, 5));
		findViewById(R.id.favoritesMainBtn).setOnClickListener(new MenuActionListener(this, 6));
		findViewById(R.id.historyMainBtn).setOnClickListener(new MenuActionListener(this, 7));

		// Set up the user consent information and load an ad.
		// The ConsentManager singleton is created lazily with the application context so it does
		// not hold this activity.
		if (ConsentManager.instance == null) {
			ConsentManager.instance = new ConsentManager(getApplicationContext());
		}
		consentManager = ConsentManager.instance;
		ConsentMenuHandler consentHandler = new ConsentMenuHandler(DEFAULT_TYPE, this);
		ConsentSettings requestSettings = new ConsentSettings(16);
		ConsentInfo consentInfo = consentManager.consentInformation;
		ConsentUpdateListener updateListener = new ConsentUpdateListener(this, consentHandler);
		ConsentMenuHandler updateCallback = new ConsentMenuHandler(2, consentHandler);
		// requestStarted is set under consentInfo.lock. After that, the request parameters are
		// stored and the update task is queued on the requester's executor instead of running
		// inline.
		synchronized (consentInfo.lock) {
			consentInfo.requestStarted = true;
		}
		consentInfo.requestParameters = requestSettings;
		ConsentRequester requester = consentInfo.requester;
		// Both callbacks wrap consentHandler: updateListener holds it directly, and updateCallback
		// holds it inside a kind-2 ConsentMenuHandler.
		ConsentUpdateTask updateTask = new ConsentUpdateTask(requester, this, requestSettings, updateListener, updateCallback, 0);
		requester.executor.execute(updateTask);

		// This check runs right after the update task is queued and does not wait for it. Any
		// later initializeAds call is absorbed by the adsInitStarted guard.
		if (consentManager.consentInformation.canRequestAds()) {
			initializeAds();
		}

		// Registered after ads may already have started, so the banner can still be loaded once
		// the container gets its size.
		adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));

		ArrayList testDeviceIds = new ArrayList<>();
		MobileAds.b(new RequestSettings(testDeviceIds));

		getOnBackPressedDispatcher().addCallback(new BackPressAdDialog(this));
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
		if (nativeAd != null) {
			nativeAd.e();
		}
		super.onDestroy();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// On each resume the fullscreen ad is loaded again if none is held or loading and consent
		// allows ads.
		if (fullscreenAd == null && !fullscreenAdLoading && consentManager.consentInformation.canRequestAds()) {
			fullscreenAdLoading = true;
			RequestBuilder builderForm = new RequestBuilder(1);
			LoadRequest adRequest = new LoadRequest(builderForm);
			FullscreenAdLoader.load(this, this.getString(R.string.unit_id_consent), adRequest, new AdLoadCallback(this));
		}
		if (adView != null) {
			adView.resume();
		}
	}

	/**
	 * When called from loadBannerAd after layout, the container's measured width is used. For
	 * example, a 1000 px container at density 2.5 gives 400 dp. Before layout, the display width
	 * stands in.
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
