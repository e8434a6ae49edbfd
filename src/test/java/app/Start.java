/*
 * Launches the app under Robolectric from MainActivity and prints the screen, fragment and visible
 * texts a user would first see. The sample JSON is copied to a temp file and the database.file
 * system property is pointed at it, so the run works on a copy. After MainActivity is set up, the
 * activity it started is read back from the application's shadow and built with that same Intent.
 * texts then walks that screen's view tree and collects what it shows.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prirebex.beautifulgirlwallpaper.R;
import com.prirebex.beautifulgirlwallpaper.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as a user would, on a copy of the sample data, and prints the screen.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Path data = Files.createTempFile("database", ".json");
        // createTempFile has already made an empty file at this path, so without REPLACE_EXISTING
        // Files.copy would throw FileAlreadyExistsException.
        Files.copy(Paths.get("stubs/database/sample.json"), data, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Must be set before the next line starts the app.
        System.setProperty("database.file", data.toString());
        Robolectric.buildActivity(MainActivity.class).setup();
        // Gives null when MainActivity started no activity, and next.getComponent() would then
        // throw.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Passing next to buildActivity makes the started activity see the same extras
        // MainActivity put in the Intent; the cast fails if that activity is not a
        // FragmentActivity.
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Screen: " + home.getClass().getSimpleName());
        // Throws a NullPointerException when fragment_container shows no fragment, since
        // findFragmentById then returns null.
        System.out.println("Fragment: " + home.mFragments.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass().getSimpleName());
        System.out.println("Shows: " + texts(home.getWindow().getDecorView(), new ArrayList<>()));
    }

    /**
     * Collects, depth first in child order, the text of every TextView with non-empty text and
     * appends it to found, which it returns. A view that is not VISIBLE is skipped with its whole
     * subtree, so a GONE or INVISIBLE parent hides its children's texts.
     */
    static ArrayList<String> texts(View view, ArrayList<String> found) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                found.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts(((ViewGroup) view).getChildAt(i), found);
                }
            }
        }
        return found;
    }
}
