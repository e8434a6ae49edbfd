// Stand-in for Play services' API settings builder.
package widget;

import android.os.Looper;

import apierrors.ExceptionMapper;

public class SettingsBuilder {
    public final int kind;
    public ExceptionMapper mapper;
    public Looper looper;

    public SettingsBuilder(int kind) {
        this.kind = kind;
    }

    public SettingsBuilder build() {
        // Fills no defaults, while Play services' builder picks a default mapper and the main
        // looper.
        return this;
    }
}
