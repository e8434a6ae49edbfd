// Stand-in for AndroidX's FragmentActivity: fragments, their results and the back dispatcher.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedDispatcher;

import java.util.HashMap;

public class FragmentActivity extends Activity {
    public final FragmentController mFragments = new FragmentController(new FragmentManager(this));
    final HashMap<Integer, Fragment> resultFragments = new HashMap<>();
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Only onDestroyView runs here; AndroidX also calls the fragment's onDestroy and onDetach.
        mFragments.getSupportFragmentManager().destroyView();
        super.onDestroy();
    }

    // A result goes back to the fragment that asked for it.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = resultFragments.remove(requestCode);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
