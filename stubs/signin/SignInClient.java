// Stand-in for Google sign-in's client (a sign-in service): its intent and sign-out.
package signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    public SignInClient(Context context, Activity activity, Api api, GoogleSignInOptions options, Object settings) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public Context getApplicationContext() {
        return context;
    }

    // 4: the plain sign-in intent.
    public int getImplementationMode() {
        return 4;
    }

    public Object getApiOptions() {
        return options;
    }

    public Task<Void> signOut() {
        // Completes at once and clears nothing, while Google sign-in's signOut also forgets the
        // signed-in account.
        return Tasks.forResult(null);
    }
}
