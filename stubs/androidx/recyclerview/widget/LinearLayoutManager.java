// Stand-in for AndroidX's LinearLayoutManager: rows stacked in one column.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;
    final int spanCount;

    /**
     * Orientation is ignored; always one column.
     */
    public LinearLayoutManager(int orientation) {
        this.spanCount = 1;
    }

    LinearLayoutManager(int orientation, int spanCount) {
        this.spanCount = spanCount;
    }
}
