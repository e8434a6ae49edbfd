/*
 * Hosts the main screen. When neither Wi-Fi nor mobile data is connected it shows a non-cancelable
 * alert, and it also shows a banner ad and counts launches in preferences for a rate prompt.
 * Fragments are swapped as bottom navigation items are picked, starting with CategoriesFragment.
 * The rate prompt appears when the agree flag is still true, the stored launch count reaches
 * launchTimes, and the install and remind dates are far enough back. onDestroy releases the
 * banner.
 */
package com.prirebex.beautifulgirlwallpaper.activities;

import navigation.NavigationItemListener;

import rate.RateDialogClickListener;
import rate.RateDialogHelper;
import rate.RateManager;
import rate.RatePositiveClickListener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.BackPressedCallback;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prirebex.beautifulgirlwallpaper.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import appcompat.AlertBuilder;
import appcompat.AlertParams;
import appcompat.AppCompatActivity;

import dialogs.DialogButtonListener;

import java.util.Date;

import app.fragments.CategoriesFragment;
import app.fragments.FavouritesFragment;
import app.fragments.LoginFragment;

import prefs.PreferenceUtils;

public class homeActivity extends AppCompatActivity implements NavigationItemListener {

    public AdView bannerAd;

    /**
     * Counts only Wi-Fi and mobile networks as online; any other network type, or a missing
     * NetworkInfo, gives false. Example: Wi-Fi off and mobile data connected returns true.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo wifiCheck = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileDataCheck = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        return (wifiCheck != null && wifiCheck.isConnected()) || (mobileDataCheck != null && mobileDataCheck.isConnected());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        if (!isNetworkAvailable(this)) {
            AlertBuilder builder = new AlertBuilder(this);
            AlertParams params = builder.params;
            // cancelable false stops back presses and outside touches from dismissing the dialog;
            // the layout's alert_dialog_close view gets the DialogButtonListener below.
            params.cancelable = false;

            View view = params.view = LayoutInflater.from(homeActivity.this).inflate(R.layout.alert_network_dialog, (ViewGroup) findViewById(R.id.alert_dialog));
            final Dialog alertDialog = builder.create();
            alertDialog.show();

            view.findViewById(R.id.alert_dialog_close).setOnClickListener(new DialogButtonListener(this, alertDialog, 2));
        }

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        BackPressedCallback callback = new BackPressedCallback(1, this, true);
        getOnBackPressedDispatcher().addCallback(this, callback);

        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_ads_gone);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        // Double-checked locking creates the RateManager singleton once, with the first context
        // that reaches it; later launches reuse that instance.
        if (RateManager.instance == null) {
            synchronized (RateManager.class) {
                if (RateManager.instance == null) {
                    RateManager.instance = new RateManager(this);
                }
            }
        }
        RateManager rateManager = RateManager.instance;
        // These settings are reapplied on every onCreate: no install-day wait, a prompt from the
        // second counted launch, and a one-day remind interval.
        rateManager.installDays = 0;
        rateManager.launchTimes = 2;
        rateManager.remindInterval = 1;

        // Record the install date once and count this launch
        Context rateContext = rateManager.context;
        // The install date is written only while the stored value is still 0, so it keeps the
        // first launch's time.
        if (PreferenceUtils.getPreferences(rateContext).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor editor = PreferenceUtils.getPreferences(rateContext).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }
        // Every onCreate of this activity adds one to the stored launch count; on the first run 0
        // becomes 1.
        int launchTimes = PreferenceUtils.getPreferences(rateContext).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor editor = PreferenceUtils.getPreferences(rateContext).edit();
        editor.putInt("android_rate_launch_times", launchTimes);
        editor.apply();

        // Show the rate dialog once the launch, install and remind conditions are met
        RateManager conditionManager = RateManager.instance;
        Context conditionContext = conditionManager.context;
        // With launchTimes 2, the first run stores 1 and fails 1 >= 2, while the second stores 2
        // and passes. The agree flag defaults to true while unset.
        if (PreferenceUtils.getPreferences(conditionContext).getBoolean("android_rate_is_agree_show_dialog", true)
                && PreferenceUtils.getPreferences(conditionContext).getInt("android_rate_launch_times", 0) >= conditionManager.launchTimes) {
            long installDate = conditionContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L);
            int installDays = conditionManager.installDays;
            // installDays 0 makes the required age 0 ms, so this test passes whenever the clock is
            // at or past the stored install date.
            if (new Date().getTime() - installDate >= installDays * 86400000) {
                // An unset remind value reads as 0, so now minus 0 clears the 1 × 86400000 ms (one
                // day) threshold and the first eligible launch shows the dialog.
                long remindDate = conditionContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                        .getLong("android_rate_remind_interval", 0L);
                int remindInterval = conditionManager.remindInterval;
                if (new Date().getTime() - remindDate >= remindInterval * 86400000) {
                    RateManager dialogManager = RateManager.instance;
                    if (!isFinishing()) {
                        AlertDialog.Builder rateBuilder = new AlertDialog.Builder(this, 0);
                        RateDialogHelper dialogOptions = dialogManager.dialogOptions;
                        rateBuilder.setMessage(getString(R.string.rate_dialog_message));
                        rateBuilder.setTitle(getString(R.string.rate_dialog_title));
                        // Not cancelable, so the dialog closes only through one of its three
                        // buttons; neutral and negative share RateDialogClickListener, told apart
                        // by 0 and 1.
                        rateBuilder.setCancelable(false);
                        rateBuilder.setPositiveButton(getString(R.string.rate_dialog_ok), new RatePositiveClickListener(dialogOptions, this));
                        rateBuilder.setNeutralButton(getString(R.string.rate_dialog_cancel), new RateDialogClickListener(this, 0));
                        rateBuilder.setNegativeButton(getString(R.string.rate_dialog_no), new RateDialogClickListener(this, 1));
                        rateBuilder.create().show();
                    }
                }
            }
        }

        BottomNavigationView navigationView = findViewById(R.id.bottomNavigationView);
        navigationView.setOnItemSelectedListener(this);

        // commitInternal(false) commits without allowing state loss, and the transaction is never
        // added to the back stack.
        CategoriesFragment fragment = new CategoriesFragment();
        FragmentManager fragmentManager = mFragments.getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.replace(fragment);
        transaction.commitInternal(false);
    }

    /**
     * Each bottom navigation item replaces the shown fragment the way onCreate shows the first.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment;
        // Only favourites and account have their own fragments; every other item id falls back to
        // CategoriesFragment, and a new fragment instance is made on each selection.
        if (item.getItemId() == R.id.favourites) {
            fragment = new FavouritesFragment();
        } else if (item.getItemId() == R.id.account) {
            fragment = new LoginFragment();
        } else {
            fragment = new CategoriesFragment();
        }
        BackStackRecord transaction = new BackStackRecord(mFragments.getSupportFragmentManager());
        transaction.replace(fragment);
        transaction.commitInternal(false);
        // Returning true lets BottomNavigationView show the item as selected.
        return true;
    }

    @Override
    public final void onDestroy() {
        // The banner is built in onCreate and destroyed before super.onDestroy(), as on the
        // wallpapers screen.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

}
