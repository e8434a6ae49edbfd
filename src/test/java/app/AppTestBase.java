/*
 * Gives every test a fresh JSON database file and a signed-out state. It offers helpers that
 * launch the home and wallpapers screens, sign in as u1, switch tabs and read the shown fragment.
 * Tests call home() first, since wallpapers, tab and shown all act on the activity it returns.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import authmodel.GoogleCredential;

import com.google.firebase.auth.FirebaseAuth;
import com.prirebex.beautifulgirlwallpaper.R;
import com.prirebex.beautifulgirlwallpaper.activities.MainActivity;
import com.prirebex.beautifulgirlwallpaper.activities.WallpapersActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import rate.RateManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on test data: two categories, two Nature wallpapers, and user u1 whose favourite is "forest".
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Uses single quotes, which startClean turns into double quotes before writing the file.
     */
    static final String DATA = "{'categories': {'Nature': {'name': 'Nature', 'thumb': 'stubs/database/images/nature_1.png'},"
            + " 'City': {'name': 'City', 'thumb': 'stubs/database/images/city_1.png'}},"
            + " 'images': {'Nature': {'forest': {'name': 'Forest', 'fullPath': 'stubs/database/images/nature_1.png'},"
            + " 'meadow': {'name': 'Meadow', 'fullPath': 'stubs/database/images/nature_2.png'}}},"
            + " 'users': {'u1': {'favourites': {'Nature': {'forest': {'wallpaperId': 'forest', 'name': 'Forest',"
            + " 'fullPath': 'stubs/database/images/nature_1.png', 'category': 'Nature', 'fav': true}}}}}}";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    File data;

    @Before
    public void startClean() throws Exception {
        // A new file for each test keeps one test's writes from reaching another.
        data = tmp.newFile("database.json");
        Files.writeString(data.toPath(), DATA.replace('\'', '"'));
        System.setProperty("database.file", data.getPath());
        // Signing out first makes every test start as a guest unless it calls signIn.
        FirebaseAuth.getInstance().signOut();
        // RateManager.instance is static, so nulling it keeps one test's prompt state out of the
        // next.
        RateManager.instance = null;
    }

    // Launches MainActivity and the homeActivity it opens.
    static FragmentActivity home() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity passes on to another activity. Its started intent names the home class, and
        // that intent is used to build and set up the home screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return (FragmentActivity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    // Opens a category from the home screen's list.
    static WallpapersActivity wallpapers(Activity home, int row) {
        ViewGroup list = home.findViewById(R.id.wallpapersRecycler);
        // Clicking row n starts WallpapersActivity, and the same intent is used to build the new
        // screen, so the chosen category reaches it.
        list.getChildAt(row).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(WallpapersActivity.class, next).setup().get();
    }

    static String token(String claims) {
        // Builds a dot-separated token whose middle part is the claims JSON in URL-safe Base64,
        // with no padding or line breaks; the outer parts are fixed letters.
        return "h." + Base64.encodeToString(claims.replace('\'', '"').getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".s";
    }

    static void signIn() {
        // The subject u1 matches the user whose favourites DATA holds.
        FirebaseAuth.getInstance().signInWithCredential(new GoogleCredential(token("{'sub': 'u1', 'name': 'Ann', 'email': 'ann@example.org', 'picture': 'stubs/database/images/city_1.png'}"), null));
    }

    static void tab(Activity home, int item) {
        ViewGroup navigation = home.findViewById(R.id.bottomNavigationView);
        // Item indexes run 0 categories, 1 favourites and 2 account, as ScreensTest checks.
        navigation.getChildAt(item).performClick();
    }

    static Fragment shown(FragmentActivity activity) {
        return activity.mFragments.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
