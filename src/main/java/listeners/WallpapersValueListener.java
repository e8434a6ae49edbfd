/*
 * Both modes work on state held by WallpapersActivity. pendingItems links the two modes. Mode 0
 * swaps imagesQuery's listener. Mode 1 updates wallpapers, adapter and progressBar, so its marks
 * are right only once mode 0 has filled pendingItems.
 */
package listeners;

import android.view.View;

import com.prirebex.beautifulgirlwallpaper.activities.WallpapersActivity;

import database.Snapshot;
import database.ValueListener;

import models.Wallpaper;

/**
 * 0: keeps the ids of the user's favourites of the category in pendingItems, then reads
 * images/<category> with mode 1. 1: fills the wallpapers list, marking those favourites.
 */
public final class WallpapersValueListener implements ValueListener {
    public final WallpapersActivity activity;
    public final String category;
    public final int mode;

    public WallpapersValueListener(WallpapersActivity activity, String category, int mode) {
        this.activity = activity;
        this.category = category;
        this.mode = mode;
    }

    @Override
    public final void onDataChange(Snapshot snapshot) {
        WallpapersActivity activity = this.activity;
        if (this.mode == 0) {
            // Cleared before refilling, so an id the user no longer favours drops out on the next
            // change.
            activity.pendingItems.clear();
            for (Snapshot child : snapshot.getChildren()) {
                activity.pendingItems.add(child.key);
            }
            // The last images listener gives way to the new one, so one stays.
            activity.imagesQuery.removeListener(activity.imagesListener);
            activity.imagesListener = new WallpapersValueListener(activity, this.category, 1);
            activity.imagesQuery.addListener(activity.imagesListener);
            return;
        }
        activity.wallpapers.clear();
        for (Snapshot child : snapshot.getChildren()) {
            Wallpaper wallpaper = child.getValue(Wallpaper.class);
            // category and wallpaperId are not read from the stored value; they come from the
            // listener and the child key.
            wallpaper.category = this.category;
            wallpaper.wallpaperId = child.key;
            // With favourites holding forest and images holding forest and meadow, forest gets fav
            // true and meadow gets false.
            wallpaper.fav = activity.pendingItems.contains(child.key);
            activity.wallpapers.add(wallpaper);
        }
        activity.adapter.notifyDataSetChanged();
        activity.progressBar.setVisibility(View.GONE);
    }
}
