/*
 * Glide target that receives one wallpaper's full bitmap, writes it as a JPEG into
 * WallpaperHolder's save directory, then offers it to a viewer app through a FileProvider content
 * URI. WallpaperHolder shows the progress loader before starting the load, and this target hides
 * it once the bitmap arrives. If permission is missing, the folder is unavailable or the write
 * fails, the file and URI stay null and the user sees the "Failed to save wallpaper" toast.
 */
package app.wallpapers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.request.target.CustomTarget;
import com.prirebex.beautifulgirlwallpaper.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import models.Wallpaper;

public final class SaveTarget extends CustomTarget {
    public final WallpaperHolder owner;
    public final Wallpaper wallpaper;

    public SaveTarget(WallpaperHolder wallpaperHolder, Wallpaper wallpaper2) {
        this.owner = wallpaperHolder;
        this.wallpaper = wallpaper2;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Uri uri;
        // The loader is hidden before saving starts, so it also goes away when saving fails or
        // permission is missing.
        Bitmap bitmap = (Bitmap) obj;
        ((Activity) this.owner.adapter.context).findViewById(R.id.wallpapersProgressLoader).setVisibility(View.GONE);
        Context context = this.owner.adapter.context;
        Wallpaper wallpaper2 = this.wallpaper;
        File file = null;
        // Below Android 13 the storage permission is requested first; nothing is saved in that case
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 identifies the answer in the activity's permission callback; nothing
            // here retries, so the bitmap already delivered is dropped.
            ActivityCompat.requestPermissions((Activity) context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            File saveDirectory = WallpaperHolder.getSaveDirectory();
            if (saveDirectory != null) {
                // The name comes from the wallpaper id, so saving the same wallpaper again
                // overwrites the file; id "abc" gives Pictures/wallpaper_app/abc.jpg.
                File file2 = new File(saveDirectory, Intrinsics.stringPlus(wallpaper2.wallpaperId, ".jpg"));
                // The stream is closed on the error path too.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                    // Quality 100 is the top JPEG setting, which trades file size for detail.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // file is set only after the write succeeds, so an IOException leaves it null
                    // and leads to the failure toast.
                    file = file2;
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("SaveImage", "IOException while saving image");
                }
            } else {
                Log.e("SaveImage", "Failed to get or create directory");
            }
        }
        if (file != null) {
            // The authority is the package name plus ".provider", and it must match a FileProvider
            // declared for the app that covers this folder.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } else {
            uri = null;
        }
        if (uri != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            // The flag lets the chosen viewer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "image/*");
            try {
                // Both outcomes return here, so the failure toast below is shown only when there
                // is no URI.
                this.owner.adapter.context.startActivity(Intent.createChooser(intent, "Wallpaper_App"));
                return;
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
                Toast.makeText(this.owner.adapter.context, "No activity found to handle this action", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Toast.makeText(this.owner.adapter.context, "Failed to save wallpaper", Toast.LENGTH_SHORT).show();
    }

    /**
     * There is nothing to release, because the bitmap is used only inside onResourceReady and is
     * not kept.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
