// Stand-in for AndroidX's FragmentManager: one fragment shown in the activity's fragment_container.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentManager {
    final FragmentActivity activity;
    private Fragment shown;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentById(int id) {
        // Only fragment_container is known here; AndroidX looks up any container or fragment id.
        return id == containerId() ? shown : null;
    }

    private int containerId() {
        return activity.getResources().getIdentifier("fragment_container", "id", activity.getPackageName());
    }

    void replace(Fragment fragment) {
        ViewGroup container = activity.findViewById(containerId());
        destroyView();
        shown = fragment;
        fragment.activity = activity;
        View view = fragment.onCreateView(LayoutInflater.from(activity), container);
        container.removeAllViews();
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view);
        }
    }

    // Ends the shown fragment's view, as a replace or the activity's end does.
    void destroyView() {
        if (shown != null) {
            shown.onDestroyView();
        }
    }
}
