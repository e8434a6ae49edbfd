// Stand-in for AndroidX's GridLayoutManager: rows laid in two columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager() {
        super(VERTICAL, 2);
    }
}
