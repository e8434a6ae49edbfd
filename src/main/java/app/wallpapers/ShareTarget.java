/*
 * Glide target that writes the loaded bitmap to a new JPEG in the app's own external Pictures
 * folder and offers it to other apps through a SEND chooser with a FileProvider content URI. The
 * progress loader that WallpaperHolder shows is hidden as soon as the bitmap arrives.
 */
package app.wallpapers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bumptech.glide.request.target.CustomTarget;
import com.prirebex.beautifulgirlwallpaper.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ShareTarget extends CustomTarget {
    public final WallpaperHolder owner;

    public ShareTarget(WallpaperHolder wallpaperHolder) {
        this.owner = wallpaperHolder;
    }

    /**
     * No bitmap is held after onResourceReady, so there is nothing to clear.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        ((Activity) this.owner.adapter.context).findViewById(R.id.wallpapersProgressLoader).setVisibility(View.GONE);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        Uri uri = null;
        try {
            // The millisecond timestamp makes each share a new file named
            // wallpaper_App<millis>.jpg, so earlier shared files are not overwritten.
            File file = new File(this.owner.adapter.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "wallpaper_App" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            uri = FileProvider.getUriForFile(this.owner.adapter.context, this.owner.adapter.context.getPackageName() + ".provider", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On a write failure the method returns before the chooser, so the user gets no share
            // sheet and no message, with the loader already hidden.
            return;
        } catch (IOException e2) {
            e2.printStackTrace();
            return;
        }
        // EXTRA_STREAM carries the content URI that the receiving app reads the image from.
        intent.putExtra("android.intent.extra.STREAM", uri);
        this.owner.adapter.context.startActivity(Intent.createChooser(intent, "wallpaper_App"));
    }
}
