/*
 * Checks the images. A category row's thumbnail loads, and the save and share buttons of a
 * wallpaper row hand the image on through a chooser carrying a content Uri from this app's
 * provider.
 */
package app;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirebex.beautifulgirlwallpaper.R;
import com.prirebex.beautifulgirlwallpaper.activities.WallpapersActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ImagesTest extends AppTestBase {

    static WallpapersActivity tapInFirstRow(int button) throws Exception {
        // Row 0 of Nature is forest, so a saved file takes the name forest.
        WallpapersActivity screen = wallpapers(home(), 0);
        ((ViewGroup) screen.findViewById(R.id.wallpapersRecycler)).getChildAt(0).findViewById(button).performClick();
        return screen;
    }

    // The chooser's intent, checked to carry a content Uri of this app's provider.
    static Intent chosen(WallpapersActivity screen, String action) {
        // The save and share actions are expected to start a chooser that wraps the real intent in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, intent.getAction());
        // The progress bar must be hidden again once the chooser is up.
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        return intent;
    }

    @Test
    public void categoryRowShowsItsThumbnail() throws Exception {
        ViewGroup list = home().findViewById(R.id.wallpapersRecycler);
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.image)).getDrawable());
    }

    @Test
    public void saveWritesTheFileAndOffersToOpenIt() throws Exception {
        // Mounted external storage lets the save succeed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        WallpapersActivity screen = tapInFirstRow(R.id.save);
        // The file name comes from the wallpaper id, under Pictures/wallpaper_app.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "wallpaper_app/forest.jpg");
        assertTrue(file.length() > 0);
        Uri uri = chosen(screen, Intent.ACTION_VIEW).getData();
        assertEquals(screen.getPackageName() + ".provider", uri.getAuthority());
        assertEquals(file.getAbsolutePath(), uri.getPath());
    }

    @Test
    public void saveWithoutStorageToasts() throws Exception {
        // With storage removed, the save is expected to end in a toast rather than a crash.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        tapInFirstRow(R.id.save);
        assertEquals("Failed to save wallpaper", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheFileThroughTheAppsProvider() throws Exception {
        WallpapersActivity screen = tapInFirstRow(R.id.share);
        Uri uri = chosen(screen, Intent.ACTION_SEND).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(screen.getPackageName() + ".provider", uri.getAuthority());
        // Reading at least one byte through the content resolver shows the provider serves the
        // shared file.
        try (InputStream in = screen.getContentResolver().openInputStream(uri)) {
            assertTrue(in.read() >= 0);
        }
    }
}
