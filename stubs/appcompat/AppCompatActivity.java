// Stand-in for AndroidX appcompat's activity: a FragmentActivity with its delegate.
package appcompat;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private AppCompatDelegateImpl delegate;

    public Object getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }
}
