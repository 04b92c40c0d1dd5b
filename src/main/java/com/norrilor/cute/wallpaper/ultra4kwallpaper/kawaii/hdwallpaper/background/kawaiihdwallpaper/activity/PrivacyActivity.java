/*
 * Shows the privacy policy in a WebView under a toolbar whose menu can offer a consent option.
 * Page loading goes through a kind-1 DocumentWebClient, and toolbar menu clicks go through a
 * kind-1 ConsentMenuHandler. When the menu is built, the consent item is shown only for consent
 * status 3. The shared ConsentManager is created here if no earlier screen has created it.
 */
package com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.activity;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.R;

import consent.ConsentManager;
import consent.DocumentWebClient;

import app.listeners.ConsentMenuHandler;
import ui.NavigationClickListener;
import ui.WindowInsetsListener;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.elevation.SurfaceColors;

public class PrivacyActivity extends AppCompatActivity {

	public WebView webView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		EdgeToEdge.enable(this);
		setContentView(R.layout.activity_privacy);
		ViewCompat.setOnApplyWindowInsetsListener(
			findViewById(R.id.coordinator),
			new WindowInsetsListener(3)
		);
		MaterialToolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 2));

		toolbar.setBackgroundColor(SurfaceColors.SURFACE_2.getColor(this));
		getWindow().setStatusBarColor(SurfaceColors.SURFACE_2.getColor(this));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
			getWindow().setNavigationBarColor(SurfaceColors.SURFACE_2.getColor(this));
		}

		webView = findViewById(R.id.webView);
		webView.setWebViewClient(new DocumentWebClient(1, this));
		webView.loadUrl("https://docs.google.com/document/d/PRIVACY_POLICY_DOCUMENT_ID/edit?usp=sharing");
		toolbar.setOnMenuItemClickListener(new ConsentMenuHandler(1, this));
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);

		MenuItem menuItem = menu.findItem(R.id.menu_consent);

		// If this screen is reached first, the shared ConsentManager is built from the activity
		// context rather than the application context.
		if (ConsentManager.instance == null) {
			ConsentManager.instance = new ConsentManager(this);
		}
		// Visibility is worked out each time the menu is created, and any status other than 3
		// hides the item.
		if (ConsentManager.instance.consentInformation.getConsentStatus() == 3) {
			menuItem.setVisible(true);
		} else {
			menuItem.setVisible(false);
		}
		return true;
	}
}
