/*
 * Row view holder for categories that keeps the title and image views for binding and opens
 * WallpapersActivity for the row that was tapped.
 */
package app.wallpapers;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.beautifulgirlwallpaper.R;
import com.prirebex.beautifulgirlwallpaper.activities.WallpapersActivity;

import models.Category;

public final class CategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final TextView title;
    public final ImageView thumbnail;

    public CategoryHolder(CategoryAdapter categoryAdapter, View view) {
        super(view);
        this.adapter = categoryAdapter;
        this.title = (TextView) view.findViewById(R.id.category_title);
        this.thumbnail = (ImageView) view.findViewById(R.id.image);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The category is found from the holder's current adapter position at tap time, so it
        // matches the row as it is bound now.
        Category category = (Category) this.adapter.items.get(getAdapterPosition());
        Intent intent = new Intent(this.adapter.context, WallpapersActivity.class);
        // Only the category's name is passed, under the "category" extra, not the Category object.
        intent.putExtra("category", category.name);
        this.adapter.context.startActivity(intent);
    }
}
