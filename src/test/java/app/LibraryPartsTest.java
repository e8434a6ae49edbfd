/*
 * Tests library-level pieces on their own, outside the app's screens. It covers
 * SuggestionsAdapter's filtering and content observer, SynchronizedLazy's retry and Result's
 * string forms. It also covers parcel round trips for the auth parcelables, including skipping an
 * unknown field.
 */
package app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import app.result.Failure;
import app.result.Result;
import app.result.SynchronizedLazy;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.internal.auth.*;
import org.junit.Test;
import safeparcel.SafeParcelWriter;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import widget.SuggestionsAdapter;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static MatrixCursor rows(int n) {
        // The columns are _id and suggest_text_1, and row i holds i and "s" + i, so rows(2) gives
        // two rows.
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "suggest_text_1"});
        for (int i = 0; i < n; i++) {
            cursor.addRow(new Object[] {i, "s" + i});
        }
        return cursor;
    }

    // Filtering runs on a worker thread, so idle the main looper until the results are published.
    private static int filter(SuggestionsAdapter adapter, String text) throws InterruptedException {
        // -1 marks that no result has come yet, since a real count is never negative.
        int[] count = {-1};
        adapter.getFilter().filter(text, n -> count[0] = n);
        // Polls up to 500 times at 10 ms, about five seconds; if results never arrive, -1 is
        // returned and the caller's count assertion fails.
        for (int i = 0; i < 500 && count[0] < 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return count[0];
    }

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds so the reader starts at the object header just written.
        parcel.setDataPosition(0);
        T result = creator.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    @Test
    public void filterSwapsInQueriedCursorAndKeepsItWhenQueryThrows() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View searchView = new View(activity);
        activity.setContentView(searchView);
        // Robolectric never tells the window it is shown, so the view would report a GONE window.
        searchView.getViewRootImpl().dispatchAppVisibility(true);
        ShadowLooper.idleMainLooper();
        boolean[] fail = {false};
        MatrixCursor old = rows(1), next = rows(2);
        // getSuggestions is overridden so the test controls each query: it returns next, or throws
        // once fail is set.
        SuggestionsAdapter adapter = new SuggestionsAdapter(activity, searchView, null, 0) {
            @Override
            public Cursor getSuggestions(SearchableInfo searchable, String query) {
                if (fail[0]) {
                    throw new RuntimeException("query failed");
                }
                return next;
            }
        };
        adapter.changeCursor(old);
        assertEquals(2, filter(adapter, "a"));
        assertSame(next, adapter.cursor);
        // Swapping in the new cursor closes the old one.
        assertTrue(old.isClosed());
        assertEquals(2, adapter.getCount());

        fail[0] = true;
        // A thrown query publishes zero results, yet the adapter keeps next open as its cursor.
        assertEquals(0, filter(adapter, "b"));
        assertSame(next, adapter.cursor);
        assertFalse(next.isClosed());
    }

    @Test
    public void changeObserverRequeriesAndTakesItsResult() {
        int[] requeries = {0};
        // requery is counted and reports failure, to see how the observer reacts.
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id"}) {
            @Override
            public boolean requery() {
                requeries[0]++;
                return false;
            }
        };
        SuggestionsAdapter adapter = new SuggestionsAdapter(context, new View(context), null, 0);
        adapter.changeCursor(cursor);
        // A content change makes the adapter requery once; because requery returned false, the
        // adapter marks its data not valid.
        adapter.changeObserver.onChange(false);
        assertEquals(1, requeries[0]);
        assertFalse(adapter.dataValid);
    }

    @Test
    public void lazyComputesOnceAndRetriesAfterFailure() {
        int[] calls = {0};
        // The first invoke throws and later ones return "v".
        SynchronizedLazy lazy = new SynchronizedLazy(new Function0() {
            @Override
            public Object invoke() {
                if (calls[0]++ == 0) {
                    throw new IllegalStateException();
                }
                return "v";
            }
        });
        assertThrows(IllegalStateException.class, lazy::getValue);
        // A failed first call leaves the value unset, as toString shows.
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals("v", lazy.getValue());
        assertEquals("v", lazy.getValue());
        // There are two calls in all: the failure and one success, with the last getValue served
        // from the stored value.
        assertEquals(2, calls[0]);
    }

    @Test
    public void resultTellsFailureFromSuccess() {
        Exception e = new Exception("x");
        // Result holds either a plain value or a Failure wrapping an exception. toString names
        // which one it holds. exceptionOrNull gives the wrapped exception for a Failure and null
        // for a plain value.
        Result failure = new Result(new Failure(e));
        assertEquals("Failure(" + e + ")", failure.toString());
        assertSame(e, Result.exceptionOrNull(failure.value));
        assertEquals("Success(1)", new Result(1).toString());
        assertNull(Result.exceptionOrNull(1));
    }

    @Test
    public void parcelablesRoundTrip() {
        assertEquals("a", roundTrip(new zzaq("a"), zzaq.CREATOR).zzb);
        zzav av = roundTrip(new zzav("b", 7), zzav.CREATOR);
        assertEquals("b", av.zzb);
        assertEquals(7, av.zzc);
        assertEquals("c", roundTrip(new zzax("c"), zzax.CREATOR).zzb);
        zzaz az = roundTrip(new zzaz("d", new byte[] {1, 2}), zzaz.CREATOR);
        assertEquals("d", az.zzb);
        assertArrayEquals(new byte[] {1, 2}, az.zzc);
        // FLAG_IMMUTABLE is passed because newer platform levels require a mutability flag on a
        // PendingIntent.
        PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        zzbb bb = roundTrip(new zzbb("e", intent), zzbb.CREATOR);
        assertEquals("e", bb.zzb);
        // The PendingIntent must come back equal after passing through the parcel.
        assertEquals(intent, bb.zzc);
    }

    @Test
    public void unknownFieldIsSkipped() {
        Parcel parcel = Parcel.obtain();
        // Opens an object header, then writes field 9 with a 4-byte payload of 5, which zzaq's
        // reader is expected to skip by its length.
        int start = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(5);
        // Field 2, which follows the unknown field, must still be read and give "s".
        SafeParcelWriter.writeString(parcel, 2, "s", false);
        SafeParcelWriter.finishObjectHeader(start, parcel);
        parcel.setDataPosition(0);
        assertEquals("s", zzaq.CREATOR.createFromParcel(parcel).zzb);
        parcel.recycle();
    }
}
