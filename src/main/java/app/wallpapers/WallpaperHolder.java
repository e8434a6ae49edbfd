/*
 * Row view holder for a wallpaper that turns taps into actions: save and share start a Glide
 * bitmap load whose result goes to SaveTarget or ShareTarget, and the favourite box adds or
 * removes the wallpaper under the signed-in user's favourites in the database. At each event the
 * holder reads the adapter's context and items and finds the wallpaper by its current adapter
 * position. The context is cast to Activity to show the shared progress loader, which the targets
 * hide again.
 */
package app.wallpapers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.beautifulgirlwallpaper.R;

import authimpl.DefaultUser;

import authmodel.AuthUser;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.firebase.auth.FirebaseAuth;

import database.Database;
import database.DbReference;

import java.io.File;

import models.Wallpaper;

public final class WallpaperHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public final WallpaperAdapter adapter;
    public final TextView title;
    public final ImageView thumbnail;
    public final CheckBox favouriteBox;

    public WallpaperHolder(WallpaperAdapter wallpaperAdapter, View view) {
        super(view);
        this.adapter = wallpaperAdapter;
        this.title = (TextView) view.findViewById(R.id.wallpaper_title);
        this.thumbnail = (ImageView) view.findViewById(R.id.image);
        this.favouriteBox = (CheckBox) view.findViewById(R.id.favourite);
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.share);
        ImageButton imageButton2 = (ImageButton) view.findViewById(R.id.save);
        // All three controls share this holder as their listener, and onClick tells the buttons
        // apart by view id.
        this.favouriteBox.setOnCheckedChangeListener(this);
        imageButton.setOnClickListener(this);
        imageButton2.setOnClickListener(this);
    }

    /**
     * Returns Pictures/wallpaper_app on public external storage, creating it if needed; it returns
     * null when storage is not mounted, when the public folder is null, or when the folder cannot
     * be created.
     */
    public static File getSaveDirectory() {
        File file = null;
        // "mounted" is the value of Environment.MEDIA_MOUNTED, meaning storage can be both read
        // and written.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (externalStoragePublicDirectory != null) {
                file = new File(externalStoragePublicDirectory, "wallpaper_app");
                // exists() is checked first because mkdirs() returns false for a folder that
                // already exists.
                if (!file.exists() && !file.mkdirs()) {
                    Log.e("SaveImage", "Failed to create directory");
                    return null;
                }
            }
        } else {
            Log.e("SaveImage", "External storage is not writable");
        }
        return file;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AuthUser firebaseUser = FirebaseAuth.getInstance().currentUser;
        WallpaperAdapter wallpaperAdapter = this.adapter;
        // Without a signed-in user nothing is written and the box is reset to unchecked.
        if (firebaseUser == null) {
            Toast.makeText(wallpaperAdapter.context, "Please login first... ", Toast.LENGTH_LONG).show();
            compoundButton.setChecked(false);
            return;
        }
        Wallpaper wallpaper = (Wallpaper) wallpaperAdapter.items.get(getAdapterPosition());
        // The path is users/<uid>/favourites/<category>/<wallpaperId>, which groups favourites by
        // category; the current user is cast to DefaultUser to reach the profile uid.
        DbReference reference = Database.getInstance().getReference("users").child(((DefaultUser) FirebaseAuth.getInstance().currentUser).profile.uid).child("favourites").child(wallpaper.category);
        String wallpaperID = wallpaper.wallpaperId;
        if (z) {
            // Checking stores the whole Wallpaper object at that node, replacing any earlier copy.
            reference.child(wallpaperID).setValue(wallpaper);
        } else {
            // Writing null removes the node, so unchecking deletes the favourite.
            reference.child(wallpaperID).setValue(null);
        }
    }

    @Override
    public final void onClick(View view) {
        Wallpaper wallpaper;
        int id = view.getId();
        WallpaperAdapter wallpaperAdapter = this.adapter;
        if (id == R.id.save) {
            wallpaper = (Wallpaper) wallpaperAdapter.items.get(getAdapterPosition());
            ((Activity) wallpaperAdapter.context).findViewById(R.id.wallpapersProgressLoader).setVisibility(View.VISIBLE);
            RequestManager requestManager = Glide.get(wallpaperAdapter.context).requestManagerRetriever.get(wallpaperAdapter.context);
            // Loading as Bitmap.class hands the targets a Bitmap they can compress to JPEG.
            RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Bitmap.class, requestManager.context).load(wallpaper.fullPath);
            requestBuilder.into(new SaveTarget(this, wallpaper));
        } else if (id == R.id.share) {
            wallpaper = (Wallpaper) wallpaperAdapter.items.get(getAdapterPosition());
            ((Activity) wallpaperAdapter.context).findViewById(R.id.wallpapersProgressLoader).setVisibility(View.VISIBLE);
            RequestManager requestManager = Glide.get(wallpaperAdapter.context).requestManagerRetriever.get(wallpaperAdapter.context);
            RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Bitmap.class, requestManager.context).load(wallpaper.fullPath);
            requestBuilder.into(new ShareTarget(this));
        }
    }
}
