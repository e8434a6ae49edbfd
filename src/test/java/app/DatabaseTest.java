/*
 * Checks that favourites flow both ways between the screens and the JSON file. Lists show the
 * user's stored favourites, and checking or unchecking a row's box writes or removes entries under
 * users/u1/favourites/Nature. The tests read those entries back from disk.
 */
package app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.fragments.FavouritesFragment;
import app.wallpapers.WallpaperHolder;

import com.prirebex.beautifulgirlwallpaper.R;
import com.prirebex.beautifulgirlwallpaper.activities.WallpapersActivity;

import models.Wallpaper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DatabaseTest extends AppTestBase {

    static CheckBox box(WallpapersActivity screen, int row) {
        return ((ViewGroup) screen.findViewById(R.id.wallpapersRecycler)).getChildAt(row).findViewById(R.id.favourite);
    }

    JSONObject favourites() throws Exception {
        // Parses the file anew on each call, so every assertion sees what is on disk at that
        // moment.
        return new JSONObject(Files.readString(data.toPath())).getJSONObject("users").getJSONObject("u1").getJSONObject("favourites").getJSONObject("Nature");
    }

    @Test
    public void categoryListsItsWallpapersWithTheUsersFavouritesChecked() throws Exception {
        signIn();
        WallpapersActivity screen = wallpapers(home(), 0);
        // Both Nature entries are listed, and only forest is among u1's favourites, so row 0 is
        // checked and row 1 is not.
        assertEquals(2, screen.wallpapers.size());
        assertEquals("Forest", ((TextView) screen.findViewById(R.id.wallpaper_title)).getText().toString());
        assertTrue(box(screen, 0).isChecked());
        assertFalse(box(screen, 1).isChecked());
        assertEquals(View.GONE, screen.progressBar.getVisibility());
    }

    @Test
    public void checkingWritesTheFavouriteAndUncheckingRemovesIt() throws Exception {
        signIn();
        WallpapersActivity screen = wallpapers(home(), 0);
        // Row 1 is meadow; the written entry must carry its name and category.
        box(screen, 1).setChecked(true);
        assertEquals("Meadow", favourites().getJSONObject("meadow").getString("name"));
        assertEquals("Nature", favourites().getJSONObject("meadow").getString("category"));
        box(screen, 1).setChecked(false);
        assertFalse(favourites().has("meadow"));
        // Removing meadow must leave the existing forest entry alone.
        assertTrue(favourites().has("forest"));
    }

    @Test
    public void guestCannotCheckAFavourite() throws Exception {
        WallpapersActivity screen = wallpapers(home(), 0);
        // The whole file is captured, so a write of any kind would fail the last assertion.
        String before = Files.readString(data.toPath());
        box(screen, 1).setChecked(true);
        assertEquals("Please login first... ", ShadowToast.getTextOfLatestToast());
        // The box is expected to spring back after the refused check.
        assertFalse(box(screen, 1).isChecked());
        assertEquals(before, Files.readString(data.toPath()));
    }

    @Test
    public void favouritesTabListsTheUsersFavourites() throws Exception {
        signIn();
        FragmentActivity home = home();
        tab(home, 1);
        ViewGroup list = home.findViewById(R.id.wallpapersRecycler);
        // There is one child because DATA lists only forest as u1's favourite.
        assertEquals(1, list.getChildCount());
        assertEquals("Forest", ((TextView) list.getChildAt(0).findViewById(R.id.wallpaper_title)).getText().toString());
    }

    @Test
    public void recycledRowOfAFavouriteShowsTheNextWallpaperUncheckedWithoutWriting() throws Exception {
        signIn();
        WallpapersActivity screen = wallpapers(home(), 0);
        // A holder created and bound by hand stands for a recycled row: it is first bound to the
        // checked forest, then to meadow.
        WallpaperHolder holder = (WallpaperHolder) screen.adapter.onCreateViewHolder(screen.recyclerView);
        screen.adapter.onBindViewHolder(holder, 0);
        holder.position = 1;
        screen.adapter.onBindViewHolder(holder, 1);
        // Rebinding must uncheck the box without the change counting as a user action, so the file
        // keeps forest and gains no meadow.
        assertFalse(holder.favouriteBox.isChecked());
        assertTrue(favourites().has("forest"));
        assertFalse(favourites().has("meadow"));
    }

    @Test
    public void screensLeftHearNoMoreWrites() throws Exception {
        signIn();
        FragmentActivity home = home();
        tab(home, 1);
        // This fragment instance is kept after its tab is left, to see whether it still gets
        // updates.
        FavouritesFragment favourites = (FavouritesFragment) shown(home);
        tab(home, 0);
        WallpapersActivity closed = wallpapers(home, 0);
        closed.onDestroy();
        box(wallpapers(home, 0), 1).setChecked(true);
        assertEquals(1, favourites.items.size());
        // The destroyed screen's meadow row stays unmarked, so it heard nothing of the write.
        assertFalse(((Wallpaper) closed.wallpapers.get(1)).fav);
        tab(home, 1);
        // A newly shown favourites tab reads both entries, which shows the write reached the file.
        assertEquals(2, ((FavouritesFragment) shown(home)).items.size());
    }
}
