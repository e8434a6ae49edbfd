// Stand-in for AndroidX's fragment transaction.
package androidx.fragment.app;

public class BackStackRecord {
    private final FragmentManager manager;
    private Fragment fragment;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void replace(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Replaces at once, where AndroidX only schedules the transaction.
     */
    public int commitInternal(boolean allowStateLoss) {
        manager.replace(fragment);
        return 0;
    }
}
