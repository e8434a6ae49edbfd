/*
 * Shows the wallpapers of one category, named by the intent's "category" extra, in a vertical
 * RecyclerView under a toolbar titled with that category, alongside a banner and an interstitial
 * ad. onCreate shows the progress bar and then attaches one WallpapersValueListener. A signed-in
 * user gets users/<uid>/favourites/<category>, and nobody signed in gets images/<category>.
 * onDestroy releases the ads and detaches the listeners through the query references kept in
 * fields.
 */
package com.prirebex.beautifulgirlwallpaper.activities;

import listeners.InterstitialListener;

import listeners.WallpapersValueListener;

import app.wallpapers.WallpaperAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authimpl.DefaultUser;

import com.prirebex.beautifulgirlwallpaper.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;

import appcompat.ActionBar;
import appcompat.AppCompatActivity;
import appcompat.AppCompatDelegateImpl;
import appcompat.NavigationClickListener;
import appcompat.ToolbarActionBar;
import appcompat.WindowDecorActionBar;

import java.util.ArrayList;

import database.Database;
import database.DbReference;

public class WallpapersActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    public ArrayList pendingItems;

    public ArrayList wallpapers;
    public WallpaperAdapter adapter;
    public DbReference imagesQuery;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public DbReference favouritesQuery;
    public WallpapersValueListener favouritesListener;
    public WallpapersValueListener imagesListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpapers);

        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad_wallpapers), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        String category = getIntent().getStringExtra("category");

        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));

// Create a listener for the interstitial ad
        final InterstitialListener listener = new InterstitialListener(this);

// Load an ad
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());

        Toolbar toolbar = findViewById(R.id.wallpapersToolbar);
        toolbar.setTitle(category);

        // Install the toolbar as the support action bar
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
        // Runs only when the delegate's host is an Activity; otherwise the toolbar keeps just the
        // title and navigation icon set around this block.
        if (delegate.mHost instanceof Activity) {
            delegate.initWindowDecorActionBar();
            ActionBar actionBar = delegate.mActionBar;
            // A decor-supplied action bar can't be replaced, so the theme must turn off the window
            // action bar for this screen to open.
            if (actionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The old menu inflater is dropped and the previous bar destroyed, so nothing keeps
            // using the bar being replaced.
            delegate.mMenuInflater = null;
            if (actionBar != null) {
                actionBar.onDestroy();
            }
            delegate.mActionBar = null;
            Object host;
            ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, (host = delegate.mHost) instanceof Activity ? ((Activity) host).getTitle() : delegate.mTitle, delegate.mAppCompatWindowCallback);
            delegate.mActionBar = toolbarActionBar;
            // Pointing the window callback at the new bar's menu callback routes menu events to
            // the toolbar.
            delegate.mAppCompatWindowCallback.mActionBarCallback = toolbarActionBar.mMenuCallback;
            toolbar.setBackInvokedCallbackEnabled(true);
            // Invalidating the options menu makes the delegate rebuild the menu against the new
            // bar.
            delegate.invalidateOptionsMenu();
        }
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 2));


        pendingItems = new ArrayList<>();
        wallpapers = new ArrayList<>();

        recyclerView = findViewById(R.id.wallpapersRecycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        adapter = new WallpaperAdapter(this, wallpapers);
        recyclerView.setAdapter(adapter);

        progressBar = findViewById(R.id.wallpapersProgressLoader);

        // The images reference is built whichever branch runs below; only the signed-out branch
        // attaches a listener to it.
        imagesQuery = Database.getInstance().getReference("images").child(category);

        // currentUser is cast to DefaultUser to read the uid that scopes the favourites path. A
        // signed-in user's listener therefore watches only their favourites of this category
        // instead of the full image list.
        if (FirebaseAuth.getInstance().currentUser != null) {
            favouritesQuery = Database.getInstance().getReference("users").child(((DefaultUser) FirebaseAuth.getInstance().currentUser).profile.uid).child("favourites").child(category);

            progressBar.setVisibility(View.VISIBLE);

            // Favourites use a WallpapersValueListener built with 0 and images use one built with
            // 1; each is also given this activity and the category.
            favouritesListener = new WallpapersValueListener(this, category, 0);
            favouritesQuery.addListener(favouritesListener);
        } else {
            progressBar.setVisibility(View.VISIBLE);

            imagesListener = new WallpapersValueListener(this, category, 1);
            imagesQuery.addListener(imagesListener);
        }

    }

    @Override
    public final void onDestroy() {
        // Each ad is destroyed before super.onDestroy(); the null checks skip any ad whose field
        // was never assigned.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The database listeners end with the screen.
        if (favouritesQuery != null) {
            // favouritesQuery is set only for a signed-in user, so this check limits removal to
            // the branch that attached favouritesListener.
            favouritesQuery.removeListener(favouritesListener);
        }
        if (imagesQuery != null) {
            imagesQuery.removeListener(imagesListener);
        }
        super.onDestroy();
    }

}
