/*
 * Walks the main screens: the home list built from DATA, the offline dialog, switching bottom
 * tabs, back on home, and the wallpapers toolbar's title and navigation arrow.
 */
package app;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;

import app.fragments.CategoriesFragment;
import app.fragments.FavouritesFragment;
import app.fragments.LoginFragment;

import com.prirebex.beautifulgirlwallpaper.R;
import com.prirebex.beautifulgirlwallpaper.activities.WallpapersActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScreensTest extends AppTestBase {

    @Test
    public void startShowsTheCategoriesFromTheDatabase() throws Exception {
        FragmentActivity home = home();
        assertTrue(shown(home) instanceof CategoriesFragment);
        ViewGroup list = home.findViewById(R.id.wallpapersRecycler);
        // There are two rows, in DATA's order: Nature then City.
        assertEquals(2, list.getChildCount());
        assertEquals("Nature", ((TextView) list.getChildAt(0).findViewById(R.id.category_title)).getText().toString());
        assertEquals("City", ((TextView) list.getChildAt(1).findViewById(R.id.category_title)).getText().toString());
    }

    @Test
    public void offlineDialogClosesOnlyByItsButton() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing both the Wi-Fi and the mobile network info makes the device look offline at
        // launch.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back must not dismiss the dialog, so only its close button can.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.alert_dialog_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void onlineShowsNoDialog() throws Exception {
        home();
        // With the network info left as Robolectric provides it, no dialog is recorded.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        signIn();
        FragmentActivity home = home();
        // Tabs are switched out of order and then back to 0, to show each index maps to a fixed
        // fragment.
        tab(home, 1);
        assertTrue(shown(home) instanceof FavouritesFragment);
        tab(home, 2);
        assertTrue(shown(home) instanceof LoginFragment);
        tab(home, 0);
        assertTrue(shown(home) instanceof CategoriesFragment);
    }

    @Test
    public void backFinishesHome() throws Exception {
        FragmentActivity home = home();
        // Back on the home screen is expected to finish it rather than pop anything.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void wallpapersToolbarShowsTheCategoryAndItsArrowLeaves() throws Exception {
        WallpapersActivity screen = wallpapers(home(), 0);
        Toolbar toolbar = screen.findViewById(R.id.wallpapersToolbar);
        // The title is the name of the category in row 0.
        assertEquals("Nature", toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
        // The navigation arrow is an ImageButton child of the toolbar, so it is found by type
        // rather than by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The arrow leaves the screen the way back would, by finishing the activity.
        assertTrue(screen.isFinishing());
    }
}
