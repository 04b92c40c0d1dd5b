/*
 * Robolectric tests that run the screens and check the app end to end: consent leading to ads, the
 * menu buttons and their intents, the back dialog, grid loading and favourites, the privacy page,
 * insets and the back arrow, banner lifecycle and the animation listeners. The helpers start
 * activities and then drain the main looper, because consent results and background loads arrive
 * as posted tasks. Shared static state, the consent instance and the AsyncTask executor, is reset
 * before each test.
 */
package com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity.*;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.*;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.BannerView;
import animation.*;
import app.listeners.*;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Ca;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import consent.ConsentManager;
import database.FavoritesDbHelper;
import layers.ProgressLayer;

import java.io.FileOutputStream;
import java.util.*;
import java.util.concurrent.ExecutorService;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * The first four entries line up with the types checked in menuButtonsStartTheirScreens:
	 * latest, categories, random, history.
	 */
	static final int[] BUTTONS = {R.id.latestMainCardBtn, R.id.categoriesMainCardBtn, R.id.randomMainCardBtn, R.id.historyMainBtn,
		R.id.privacyMainBtn, R.id.favoritesMainBtn, R.id.rateusMainBtn, R.id.moreappsMainBtn};

	@Before
	public void setUp() {
		// The static instance would otherwise carry one test's consent state into the next.
		ConsentManager.instance = null;
		// Runs the grid's background load on the calling thread. Its result still reaches the
		// screen through the main looper, which is why the helpers call idle().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/**
	 * Runs every task queued on the paused main looper, including posted consent results and
	 * onPostExecute.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the launcher as the host does, then lets the consent update finish. */
	static MainActivity start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		((ExecutorService) ConsentManager.instance.consentInformation.requester.executor).submit(() -> { }).get();
		// The requester's executor has a single thread, so waiting for the empty task also waits
		// for the consent update queued there earlier. idle() then runs the result that update
		// posted to the main looper.
		idle();
		return activity;
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	static CategoryImageView grid(String type) {
		return open(CategoryImageView.class, new Intent(RuntimeEnvironment.getApplication(), CategoryImageView.class)
			.putExtra("type", type).putExtra("title", "Latest"));
	}

	/**
	 * Joins every saved name with commas. A name tapped twice would appear twice here if the
	 * insert did not ignore duplicates.
	 */
	static String favourites() {
		return DatabaseUtils.stringForQuery(new FavoritesDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase(),
			"SELECT group_concat(name) FROM favorite_master", null);
	}

	@Test
	public void applicationStartsAdsSdk() {
		// Only the application exists at this point, so the context the SDK recorded shows that
		// app startup itself starts it.
		assertSame(RuntimeEnvironment.getApplication(), MobileAds.startedWith);
	}

	/** Also the start: it saves a picture of the main screen as target/main-screen.png. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void mainScreen() throws Exception {
		MainActivity activity = start();
		assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
		for (int id : BUTTONS) {
			// isShown is true only if the view and all its ancestors are visible.
			assertTrue(activity.findViewById(id).isShown());
		}
		View window = activity.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// The path is relative to the working directory, and the target folder must exist, or the
		// stream constructor throws.
		picture.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/main-screen.png"));
	}

	@Test
	public void consentThenAdsLoadOneBanner() throws Exception {
		MainActivity activity = start();
		// The consent update set status 3, which allows ads, so the activity started the SDK with
		// itself.
		assertSame(activity, MobileAds.startedWith);
		assertNotNull(activity.fullscreenAd);
		// Calls the container's layout listeners directly. The test then expects exactly one
		// banner, already loaded.
		activity.adContainer.getViewTreeObserver().dispatchOnGlobalLayout();
		assertEquals(1, activity.adContainer.getChildCount());
		assertTrue(activity.adView.loaded);
	}

	@Test
	public void noAdsWithoutConsent() {
		ConsentManager.instance = new ConsentManager(RuntimeEnvironment.getApplication());
		// An executor that drops tasks, so the consent update never runs and the status stays 0,
		// which does not allow ads.
		ConsentManager.instance.consentInformation.requester.executor = task -> { };
		MainActivity activity = open(MainActivity.class, null);
		activity.adContainer.getViewTreeObserver().dispatchOnGlobalLayout();
		assertEquals(0, activity.adContainer.getChildCount());
		assertNull(activity.fullscreenAd);

		// The outer kind-2 handler forwards the failure to the inner one. That inner handler logs
		// the error and, with consent still unknown, does not start ads.
		new ConsentMenuHandler(2, new ConsentMenuHandler(0, activity)).onConsentInfoUpdateFailure("offline");
		assertFalse(activity.adsInitStarted.get());
	}

	@Test
	public void menuButtonsStartTheirScreens() throws Exception {
		MainActivity activity = start();
		// Kept before the clicks, because the first click shows the ad and clears the field.
		Ca ad = activity.fullscreenAd;
		String[] types = {"latest", "categories", "random", "history"};
		for (int i = 0; i < types.length; i++) {
			Intent intent = click(activity, BUTTONS[i]);
			assertEquals(CategoryImageView.class.getName(), intent.getComponent().getClassName());
			assertEquals(types[i], intent.getStringExtra("type"));
			assertEquals(((TextView) activity.findViewById(BUTTONS[i])).getText(), intent.getStringExtra("title"));
		}
		// The ad was shown on the main screen and then dropped, so later clicks go straight to
		// their screens.
		assertSame(activity, ad.shownOn);
		assertNull(activity.fullscreenAd);
		assertEquals(PrivacyActivity.class.getName(), click(activity, R.id.privacyMainBtn).getComponent().getClassName());
		assertEquals(ActivityFavorite.class.getName(), click(activity, R.id.favoritesMainBtn).getComponent().getClassName());
		Intent rate = click(activity, R.id.rateusMainBtn);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
		assertEquals(activity.getString(R.string.more_apps_url), click(activity, R.id.moreappsMainBtn).getDataString());
	}

	/**
	 * getNextStartedActivity returns and removes the next recorded intent; no screen is actually
	 * launched.
	 */
	static Intent click(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void backAsksBeforeExit() throws Exception {
		MainActivity activity = start();
		activity.getOnBackPressedDispatcher().onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// Cancel has no listener, so it only closes the dialog and leaves the activity running.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing() || activity.isFinishing());

		activity.getOnBackPressedDispatcher().onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void gridLoadsRefreshesAndSavesTapsOnce() {
		CategoryImageView activity = grid("latest");
		assertEquals("Latest", activity.getSupportActionBar().getTitle());
		// The order matches the resource array, because only the random type is shuffled.
		assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.latest)), activity.images);
		assertEquals(4, activity.recyclerView.getChildCount());

		// Kept so the test can check that the refresh installs a new adapter.
		Object shown = activity.adapter;
		// Set by hand so the test can check that the reload's onPostExecute turns the spinner off.
		activity.swipeRefresh.setRefreshing(true);
		((SwipeRefreshLayout.OnRefreshListener) getField(activity.swipeRefresh, "mListener")).onRefresh();
		// Delivers the reload's result, which was posted to the main looper.
		idle();
		assertNotSame(shown, activity.adapter);
		assertFalse(activity.swipeRefresh.isRefreshing());

		activity.recyclerView.getChildAt(1).performClick();
		// A second tap on the same cell saves nothing new: the UNIQUE column and INSERT OR IGNORE
		// keep one row, so only the second cell's name is stored.
		activity.recyclerView.getChildAt(1).performClick();
		assertEquals("wallpaper_mint", favourites());
		assertEquals(activity.getString(R.string.added_to_favourites), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void gridOfNullOrUnknownTypeIsEmpty() {
		// A null type and a name with no string array both give resource id 0, so no names are
		// read.
		assertEquals(0, grid(null).adapter.getItemCount());
		assertEquals(0, grid("unknown").adapter.getItemCount());
	}

	@Test
	public void favouritesShowSavedNamesOrEmptyText() {
		ActivityFavorite empty = open(ActivityFavorite.class, null);
		assertTrue(empty.emptyView.isShown());
		// With nothing saved, the screen shows its empty text and sets no adapter.
		assertNull(empty.recyclerView.getAdapter());

		// Tapping the first history cell saves its name, which the favourites screen opened next
		// then lists.
		grid("history").recyclerView.getChildAt(0).performClick();
		ActivityFavorite saved = open(ActivityFavorite.class, null);
		assertFalse(saved.emptyView.isShown());
		assertEquals(List.of("wallpaper_lemon"), saved.favorites);
		assertEquals(1, saved.recyclerView.getChildCount());
	}

	@Test
	public void privacyPageKeepsLinksAndOffersConsentForm() {
		PrivacyActivity activity = open(PrivacyActivity.class, null);
		assertTrue(shadowOf(activity.webView).getLastLoadedUrl().startsWith("https://docs.google.com/document/d/"));
		// The web client loads the link in the same WebView and returns true, so the page stays in
		// the app.
		assertTrue(activity.webView.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "https://example.com/a"));
		assertEquals("https://example.com/a", shadowOf(activity.webView).getLastLoadedUrl());

		androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
		// Hidden while the consent status is still 0.
		assertFalse(toolbar.getMenu().findItem(R.id.menu_consent).isVisible());
		ConsentManager.instance.consentInformation.status = 3;
		// The menu is rebuilt on a posted task, hence the idle() that follows.
		activity.invalidateOptionsMenu();
		idle();
		assertTrue(toolbar.getMenu().findItem(R.id.menu_consent).isVisible());
		// The click reaches the consent menu handler, which opens the privacy options form; the
		// stub form is a plain dialog.
		assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_consent, 0));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void innerScreenPadsByInsetsAndClosesOnBackArrow() {
		ActivityFavorite activity = open(ActivityFavorite.class, null);
		View root = activity.findViewById(R.id.coordinator);
		// Insets of left 1, top 2, right 3 and bottom 4; the listener copies each one into the
		// root's padding.
		ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
			.setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
		assertEquals(2, root.getPaddingTop());
		assertEquals(4, root.getPaddingBottom());

		((View) getField(activity.findViewById(R.id.toolbar), "mNavButtonView")).performClick();
		// The toolbar's navigation button is private, so the test reaches it by reflection; its
		// click finishes the screen.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void innerBannersFollowTheScreen() {
		// Started with no intent, which is enough for the banner checks.
		ActivityController<CategoryImageView> screen = Robolectric.buildActivity(CategoryImageView.class).setup();
		BannerView banner = screen.get().adView;
		assertTrue(banner.loaded && banner.isAttachedToWindow());
		// Pausing the activity pauses its banner, and resuming resumes it; destroying the activity
		// destroys it.
		assertTrue(screen.pause().get().adView.paused);
		assertFalse(screen.resume().get().adView.paused);
		assertTrue(screen.pause().stop().destroy().get().adView.destroyed);
	}

	@Test
	public void drawableProgressReachesLayerWhenModeIsNull() {
		AnimatedDrawable drawable = new AnimatedDrawable();
		drawable.layer = new ProgressLayer();
		// The animator runs linearly from 0 to 1, so fraction 0.25 gives progress 0.25.
		drawable.progressAnimator.setCurrentFraction(0.25f);
		assertEquals(0.25f, drawable.layer.progress, 0);
	}

	@Test
	public void enabledDrawableInvalidatesAndNoLayerDoesNothing() {
		List<Drawable> told = new ArrayList<>();
		AnimatedDrawable drawable = new AnimatedDrawable();
		// A drawable can act as another drawable's callback. This one records each invalidate
		// request it receives.
		drawable.setCallback(new AnimatedDrawable() {
			@Override
			public void invalidateDrawable(Drawable who) {
				told.add(who);
			}
		});
		drawable.progressAnimator.setCurrentFraction(0.5f);
		// With no layer, an update reaches neither the layer nor the callback.
		assertTrue(told.isEmpty());

		drawable.layer = new ProgressLayer();
		drawable.updateMode = UpdateMode.ENABLED;
		drawable.progressAnimator.setCurrentFraction(0.75f);
		assertEquals(List.of(drawable), told);
		// In ENABLED mode an update only asks for a redraw and leaves the layer's progress
		// unchanged.
		assertEquals(0f, drawable.layer.progress, 0);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void cornerRadiusFollowsAnimator() {
		ClippableRoundedCornerLayout layout = new ClippableRoundedCornerLayout(RuntimeEnvironment.getApplication());
		layout.layout(0, 0, 100, 100);
		ValueAnimator animator = ValueAnimator.ofFloat(0, 40);
		animator.addUpdateListener(new AnimatorUpdateListener(layout, 0));
		Region shown = new Region();
		// Two passes: radius 40 at fraction 1, then radius 0 at fraction 0.
		for (int radius = 40; radius >= 0; radius -= 40) {
			animator.setCurrentFraction(radius / 40f);
			shown.setPath(getField(layout, "path"), new Region(0, 0, 100, 100));
			// Point (2,2) lies about 54 from the centre (40,40) of a corner arc of radius 40, so
			// only the square clip contains it.
			assertEquals(radius == 0, shown.contains(2, 2));
		}
	}
}
