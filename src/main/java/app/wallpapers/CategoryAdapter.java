/*
 * RecyclerView adapter that lists Category objects, setting each row's title and loading its thumb
 * image through Glide; row taps are handled by CategoryHolder, which reads this adapter's context
 * and items.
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

import models.Category;

/**
 * context and items are not set by any constructor here, so both must be assigned before the list
 * asks for its count or its rows.
 */
public final class CategoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        Category category = (Category) this.items.get(i);
        categoryHolder.title.setText(category.name);
        RequestManager requestManager = Glide.get(this.context).requestManagerRetriever.get(this.context);
        // Glide loads the image asynchronously as a Drawable, and loading into a recycled
        // ImageView replaces that view's earlier request.
        new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(category.thumb).into(categoryHolder.thumbnail);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        // attachToRoot is false, so RecyclerView adds the row itself while the parent still
        // supplies its layout params.
        return new CategoryHolder(this, LayoutInflater.from(this.context).inflate(R.layout.item_category, recyclerView, false));
    }
}
