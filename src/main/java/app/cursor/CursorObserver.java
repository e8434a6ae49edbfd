/*
 * Content observer whose behaviour is picked by mode. Mode 0 requeries the cursor of its
 * CursorBaseAdapter owner on change, and mode 1 forwards URI change calls to a
 * FontRequestMetadataLoader owner. The constructor shown sets mode 0 and delivers callbacks
 * through a Handler on the constructing thread's looper.
 */
package app.cursor;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import androidx.emoji2.text.FontRequestMetadataLoader;

public final class CursorObserver extends ContentObserver {
    // 0: requery the owning adapter's cursor; 1: forward changes to the owner
    public final int mode;
    public final Object owner;

    public CursorObserver(CursorBaseAdapter owner) {
        super(new Handler());
        this.mode = 0;
        this.owner = owner;
    }

    /**
     * In mode 0 the observer also receives changes made through the owner itself.
     */
    @Override
    public final boolean deliverSelfNotifications() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (this.mode) {
            case 0:
                CursorBaseAdapter owner = (CursorBaseAdapter) this.owner;
                // Requery runs only with autoRequery on and an open cursor. dataValid takes
                // requery's result, so a false result makes getCount report zero.
                if (owner.autoRequery && owner.cursor != null && !owner.cursor.isClosed()) {
                    owner.dataValid = owner.cursor.requery();
                    return;
                }
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        switch (this.mode) {
            case 1:
                ((FontRequestMetadataLoader) this.owner).loadInternal();
                return;
            default:
                super.onChange(selfChange, uri);
                return;
        }
    }
}
