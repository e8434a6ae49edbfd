// Stand-in for Material's navigation item-selected listener.
package navigation;

import android.view.MenuItem;

public interface NavigationItemListener {
    boolean onNavigationItemSelected(MenuItem item);
}
