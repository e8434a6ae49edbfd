// Stand-in for AndroidX's Fragment under the names the app calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity activity;

    // Creates the fragment's view.
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    // The view was created.
    public void onViewCreated(View view) {
    }

    // The view is going away.
    public void onDestroyView() {
    }

    // An activity result for a request this fragment started.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final Context getContext() {
        return activity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        // A second fragment using the same code replaces this entry; AndroidX keeps each
        // fragment's requests apart.
        activity.resultFragments.put(requestCode, this);
        activity.startActivityForResult(intent, requestCode);
    }
}
