// Stand-in for Firebase Auth (a sign-in service): signs in from the Google ID token's claims.
package com.google.firebase.auth;

import android.util.Base64;

import authimpl.DefaultUser;
import authimpl.UserProfile;
import authmodel.AuthUser;
import authmodel.GoogleCredential;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    // The signed-in user, null when signed out.
    public AuthUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    // The token's payload claims sub, name, email and picture make the user.
    public Task<AuthUser> signInWithCredential(GoogleCredential credential) {
        try {
            // Only decodes the token's payload, with no signature check or server call, while
            // Firebase sends the credential to its servers.
            JSONObject claims = new JSONObject(new String(Base64.decode(credential.idToken.split("\\.")[1], Base64.URL_SAFE)));
            UserProfile profile = new UserProfile();
            profile.uid = claims.getString("sub");
            profile.displayName = claims.optString("name");
            profile.email = claims.optString("email");
            profile.photoUrl = claims.optString("picture");
            currentUser = new DefaultUser(profile);
            return Tasks.forResult(currentUser);
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed.", e));
        }
    }

    public void signOut() {
        currentUser = null;
    }
}
