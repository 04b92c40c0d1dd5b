/*
 * At process start it applies dynamic colors to activities where the platform supports them, then
 * starts ads initialization with an InitializationListener.
 */
package com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper;

import setup.InitializationListener;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.color.DynamicColors;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        DynamicColors.applyToActivitiesIfAvailable(this);
        MobileAds.a(this, new InitializationListener());
    }
}
