/*
 * Serves as both a database value listener and a task completion listener, and mode decides how
 * each result is applied. Each mode casts owner to a different class, so the mode and the owner
 * passed in must match.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

import app.fragments.AuthClickListener;
import app.fragments.CategoriesFragment;
import app.fragments.FavouritesFragment;
import app.fragments.LoginFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import database.Snapshot;
import database.ValueListener;

import models.Category;
import models.Wallpaper;

/**
 * 9: FavouritesFragment's items from users/<uid>/favourites/<category>/<id>. 10: CategoriesFragment's
 * items from "categories". 11: after sign-out, the login screen. 12: after sign-in, the account
 * screen, or a toast with the error.
 */
public final class ResultListener implements ValueListener, OnCompleteListener {
    public final Object owner;
    public final int mode;

    public ResultListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onDataChange(Snapshot snapshot) {
        // Mode 10 reads a flat list, where each direct child of the snapshot is one Category.
        if (this.mode == 10) {
            CategoriesFragment fragment = (CategoriesFragment) this.owner;
            // Clearing first makes a repeated delivery replace the list instead of appending to
            // it.
            fragment.items.clear();
            for (Snapshot child : snapshot.getChildren()) {
                fragment.items.add(child.getValue(Category.class));
            }
            fragment.adapter.notifyDataSetChanged();
            fragment.progressBar.setVisibility(View.GONE);
            return;
        }
        // Any mode other than 10 reads two levels, category then wallpaper; the test data's
        // users/u1/favourites gives the single Forest entry.
        FavouritesFragment fragment = (FavouritesFragment) this.owner;
        fragment.items.clear();
        for (Snapshot category : snapshot.getChildren()) {
            for (Snapshot child : category.getChildren()) {
                fragment.items.add(child.getValue(Wallpaper.class));
            }
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.progressBar.setVisibility(View.GONE);
    }

    /**
     * The activity is reached through owner, whose class depends on mode: an AuthClickListener's
     * fragment for 11, the LoginFragment itself otherwise.
     */
    @Override
    public final void onComplete(Task<?> task) {
        // LoginFragment picks the login or the account layout by the signed-in user.
        FragmentActivity activity = this.mode == 11 ? ((AuthClickListener) this.owner).fragment.getActivity() : ((LoginFragment) this.owner).getActivity();
        // Only a failed mode 12 task stops here with the exception's message; mode 11 goes on to
        // replace the screen whatever the task's outcome.
        if (this.mode == 12 && !task.isSuccessful()) {
            Toast.makeText(activity, task.getException().getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        // Committing a fresh LoginFragment makes its layout choice run again.
        BackStackRecord backStackRecord = new BackStackRecord(activity.mFragments.getSupportFragmentManager());
        backStackRecord.replace(new LoginFragment());
        backStackRecord.commitInternal(false);
    }
}
