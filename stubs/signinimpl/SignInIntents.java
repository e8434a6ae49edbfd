// Stand-in for Google sign-in's intents; nothing on this machine answers them.
package signinimpl;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import logging.Logger;

public class SignInIntents {
    public static final Logger logger = new Logger("SignInIntents");

    public static Intent createSignInIntent(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("serverClientId", options.serverClientId);
    }
}
