/*
 * Click handler for the buttons of LoginFragment. Action 0 signs out of FirebaseAuth and then out
 * of the fragment's sign-in client, reporting completion to ResultListener code 11. Any other
 * action builds a Google sign-in intent from the client's options and starts it for a result. The
 * fragment's signInClient is read at click time, so it must already be set;
 * LoginFragment.onViewCreated sets it before attaching these listeners.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

import listeners.ResultListener;

import signin.SignInClient;

import signinimpl.SignInIntents;

public final class AuthClickListener implements View.OnClickListener {
    // 0: sign out; any other value: start the Google sign-in flow
    public final int action;
    public final LoginFragment fragment;

    public AuthClickListener(LoginFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LoginFragment fragment = this.fragment;
        switch (action) {
            case 0:
                FirebaseAuth.getInstance().signOut();
                // The sign-in client is signed out after FirebaseAuth.getInstance().signOut().
                // Completion goes to ResultListener.
                fragment.signInClient.signOut().addOnCompleteListener(new ResultListener(this, 11));
                break;
            default:
                SignInClient signInClient = fragment.signInClient;
                Context applicationContext = signInClient.getApplicationContext();
                int implementation = signInClient.getImplementationMode();
                // The index is the mode minus one. Mode 3 (index 2) gives the fallback intent with
                // the APPAUTH_SIGN_IN action, and mode 4 (index 3) gives the plain intent. Any
                // other nonzero mode, for example 1 (index 0), gives the intent with the NO_IMPL
                // action.
                int implementationIndex = implementation - 1;
                if (implementation == 0) {
                    throw null;
                }
                // The sign-in intent depends on the client's implementation mode
                Intent intent;
                if (implementationIndex != 2) {
                    if (implementationIndex != 3) {
                        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) signInClient.getApiOptions();
                        SignInIntents.logger.log("getNoImplementationSignInIntent()");
                        intent = SignInIntents.createSignInIntent(applicationContext, googleSignInOptions);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        intent = SignInIntents.createSignInIntent(applicationContext, (GoogleSignInOptions) signInClient.getApiOptions());
                    }
                } else {
                    GoogleSignInOptions googleSignInOptions2 = (GoogleSignInOptions) signInClient.getApiOptions();
                    SignInIntents.logger.log("getFallbackSignInIntent()");
                    intent = SignInIntents.createSignInIntent(applicationContext, googleSignInOptions2);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }
                // Request code 212 must match the check in LoginFragment.onActivityResult, which
                // reads the result.
                fragment.startActivityForResult(intent, 212);
                break;
        }
    }
}
