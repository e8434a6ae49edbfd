/*
 * Shows categories from the database's categories reference in a grid. onViewCreated shows the
 * progress loader, builds a CategoryAdapter over a fresh list and registers a ResultListener with
 * code 10 on that reference. onDestroyView removes that same listener instance.
 */
package app.fragments;

import app.wallpapers.CategoryAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.beautifulgirlwallpaper.R;

import database.Database;

import java.util.ArrayList;

import listeners.ResultListener;

public class CategoriesFragment extends Fragment {
    public RecyclerView recyclerView;
    public ArrayList items;
    public CategoryAdapter adapter;
    public ProgressBar progressBar;
    public ResultListener listener;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_categories, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view) {
        this.progressBar = (ProgressBar) view.findViewById(R.id.wallpapersProgressLoader);
        this.progressBar.setVisibility(View.VISIBLE);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.wallpapersRecycler);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager());
        this.items = new ArrayList();
        FragmentActivity activity = getActivity();
        ArrayList items = this.items;
        this.adapter = new CategoryAdapter();
        // The adapter is given this fragment's items list object itself, so whatever is put into
        // items is the data the grid shows.
        adapter.context=activity;
        adapter.items=items;
        this.recyclerView.setAdapter(this.adapter);
        // Stored in a field because removeListener in onDestroyView needs the same instance that
        // was added.
        this.listener = new ResultListener(this, 10);
        Database.getInstance().getReference("categories").addListener(this.listener);
    }

    // The listener goes with the view; onViewCreated adds a new one with the next view.
    @Override
    public final void onDestroyView() {
        Database.getInstance().getReference("categories").removeListener(this.listener);
    }
}
