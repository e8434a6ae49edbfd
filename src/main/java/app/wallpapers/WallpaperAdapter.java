/*
 * RecyclerView adapter over a list of Wallpaper objects that binds each row's title, image and
 * favourite box; WallpaperHolder reads this adapter's context and items to handle save, share and
 * favourite actions.
 */
package app.wallpapers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.prirebex.beautifulgirlwallpaper.R;

import java.util.List;

import models.Wallpaper;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;

    public WallpaperAdapter(Context context2, List list) {
        this.context = context2;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // The count follows the same list reference that was passed to the constructor.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        WallpaperHolder wallpaperHolder = (WallpaperHolder) holder;
        Wallpaper wallpaper = (Wallpaper) this.items.get(i);
        wallpaperHolder.title.setText(wallpaper.name);
        RequestManager requestManager = Glide.get(this.context).requestManagerRetriever.get(this.context);
        // The row image is loaded from fullPath, the same source that save and share load.
        new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(wallpaper.fullPath).into(wallpaperHolder.thumbnail);
        // In this branch the listener stays attached, so if the box was unchecked,
        // setChecked(true) runs WallpaperHolder.onCheckedChanged just as a tap would.
        if (wallpaper.fav) {
            wallpaperHolder.favouriteBox.setChecked(true);
        } else {
            // A recycled row is cleared with the listener off, as clearing it is no tap.
            wallpaperHolder.favouriteBox.setOnCheckedChangeListener(null);
            wallpaperHolder.favouriteBox.setChecked(false);
            wallpaperHolder.favouriteBox.setOnCheckedChangeListener(wallpaperHolder);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        // Each new holder attaches its own listeners in its constructor, so binding only updates
        // state.
        return new WallpaperHolder(this, LayoutInflater.from(this.context).inflate(R.layout.item_wallpaper, recyclerView, false));
    }
}
