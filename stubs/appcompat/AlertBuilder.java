// Stand-in for AndroidX appcompat's alert builder, built on the framework's AlertDialog.
package appcompat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class AlertBuilder {
    public final AlertParams params = new AlertParams();
    private final Context context;

    public AlertBuilder(Context context) {
        this.context = context;
    }

    public Dialog create() {
        return new AlertDialog.Builder(context).setView(params.view).setCancelable(params.cancelable).create();
    }
}
