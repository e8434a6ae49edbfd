/*
 * Builds a vertical list of favourites for each created view. The adapter and layout manager are
 * set up first. Then either a login transaction replaces this fragment, or a ResultListener with
 * code 9 is attached to the user's favourites reference. favouritesRef and listener are assigned
 * only on the signed-in path, and onDestroyView uses them to detach.
 */
package app.fragments;

import app.wallpapers.WallpaperAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.beautifulgirlwallpaper.R;

import authimpl.DefaultUser;

import com.google.firebase.auth.FirebaseAuth;

import database.Database;
import database.DbReference;

import java.util.ArrayList;

import listeners.ResultListener;

/**
 * Lists favourites read from users/<uid>/favourites. It shows LoginFragment instead when
 * FirebaseAuth.getInstance().currentUser is null.
 */
public class FavouritesFragment extends Fragment {
    /**
     * Shared by reference with the WallpaperAdapter, so it is the list the recycler displays.
     */
    public ArrayList items;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public DbReference favouritesRef;
    public ResultListener listener;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_favourites, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view) {
        this.items = new ArrayList();
        this.recyclerView = (RecyclerView) view.findViewById(R.id.wallpapersRecycler);
        this.progressBar = (ProgressBar) view.findViewById(R.id.wallpapersProgressLoader);
        FragmentActivity activity = getActivity();
        ArrayList items = this.items;
        this.adapter = new WallpaperAdapter(activity, items);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        this.recyclerView.setAdapter(this.adapter);
        if (FirebaseAuth.getInstance().currentUser == null) {
            // Not signed in: show the login screen instead
            FragmentManager fragmentManager = getActivity().mFragments.getSupportFragmentManager();
            // The adapter and layout are already installed before this branch, so the recycler is
            // configured even when the fragment is about to be replaced.
            BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
            backStackRecord.replace(new LoginFragment());
            backStackRecord.commitInternal(false);
            return;
        }
        // Kept in a field so onDestroyView detaches from the reference it attached to, without
        // reading currentUser again.
        favouritesRef = Database.getInstance().getReference("users").child(((DefaultUser) FirebaseAuth.getInstance().currentUser).profile.uid).child("favourites");
        progressBar.setVisibility(View.VISIBLE);
        listener = new ResultListener(this, 9);
        favouritesRef.addListener(listener);
    }

    // The listener goes with the view; onViewCreated adds a new one with the next view.
    @Override
    public final void onDestroyView() {
        // favouritesRef stays null until a signed-in onViewCreated sets it, so a fragment that has
        // only taken the login path removes nothing.
        if (favouritesRef != null) {
            favouritesRef.removeListener(listener);
        }
    }
}
