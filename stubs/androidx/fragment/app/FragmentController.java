// Stand-in for AndroidX's FragmentController.
package androidx.fragment.app;

public class FragmentController {
    private final FragmentManager manager;

    /**
     * Takes the manager itself, while AndroidX builds it from host callbacks.
     */
    FragmentController(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentManager getSupportFragmentManager() {
        return manager;
    }
}
