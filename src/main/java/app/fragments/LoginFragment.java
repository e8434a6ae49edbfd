/*
 * Drives Google sign-in into FirebaseAuth. onViewCreated rebuilds signInClient from the default
 * sign-in options using the app's web client id. It then either fills the account view (photo
 * through Glide, name, email and a sign-out button) or wires the sign-in button, and both buttons
 * use AuthClickListener. The sign-in activity's result returns in onActivityResult, which turns
 * the extras into a task. On success it signs in to FirebaseAuth with the account's id token and
 * reports to ResultListener code 12.
 */
package app.fragments;

import android.accounts.Account;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prirebex.beautifulgirlwallpaper.R;

import apierrors.ExceptionMapper;

import authapi.AuthApis;

import authimpl.DefaultUser;
import authimpl.UserProfile;

import authmodel.AuthUser;
import authmodel.GoogleCredential;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import listeners.ResultListener;

import logging.Logger;

import signin.SignInClient;
import signin.SignInResult;

import signinimpl.SignInIntents;

import widget.SettingsBuilder;

/**
 * Login and account screen. It picks its layout by whether
 * FirebaseAuth.getInstance().currentUser is null, and rebuilds the sign-in client each time the
 * view is created.
 */
public class LoginFragment extends Fragment {
    /**
     * Replaced on every onViewCreated. AuthClickListener reads it when clicked, so a click uses
     * the client built for the current view.
     */
    public SignInClient signInClient;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 212 is the request code used to start the sign-in intent
        if (requestCode == 212) {
            Logger logger = SignInIntents.logger;
            Status status = Status.RESULT_INTERNAL_ERROR;
            SignInResult signInResult;
            // A missing result intent becomes a result with no account and
            // Status.RESULT_INTERNAL_ERROR.
            if (intent == null) {
                signInResult = new SignInResult(null, status);
            } else {
                Status status2 = (Status) intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                // An account in the extras wins over any status. A missing status falls back to
                // Status.RESULT_INTERNAL_ERROR.
                if (googleSignInAccount != null) {
                    signInResult = new SignInResult(googleSignInAccount, Status.RESULT_SUCCESS);
                } else {
                    if (status2 == null) {
                        status2 = status;
                    }
                    signInResult = new SignInResult(null, status2);
                }
            }
            Status status3 = signInResult.status;
            GoogleSignInAccount account;
            Task<GoogleSignInAccount> task;
            // The task succeeds only when the status is a success and an account is present.
            // Otherwise it carries the status as an exception.
            if (!status3.isSuccess() || (account = signInResult.account) == null) {
                task = Tasks.forException(ApiExceptionUtil.fromStatus(status3));
            } else {
                task = Tasks.forResult(account);
            }
            try {
                // getResult rethrows the task's ApiException, so every failed, cancelled or
                // missing sign-in result lands in the catch block instead of reaching
                // FirebaseAuth.
                GoogleSignInAccount googleSignInAccount2 = task.getResult(ApiException.class);
                // Only the account's id token goes into the credential. Passing the activity ties
                // the completion listener to the activity's lifecycle.
                FirebaseAuth.getInstance().signInWithCredential(new GoogleCredential(googleSignInAccount2.idToken, null)).addOnCompleteListener(getActivity(), new ResultListener(this, 12));
            } catch (ApiException e) {
                e.printStackTrace();
                // The exception is built from the status, so the toast shows the status-derived
                // message, for example the internal-error status when no result intent came back.
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The layout is chosen once per view, so signing in or out does not swap it until the view
        // is created again.
        return layoutInflater.inflate(FirebaseAuth.getInstance().currentUser==null ? R.layout.fragment_login : R.layout.fragment_account, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view) {
        // Starts from GoogleSignInOptions.DEFAULT_SIGN_IN and copies its fields into new options
        // that use the server client id from resources.
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Preconditions.checkNotNull(googleSignInOptions);
        ArrayList arrayList = googleSignInOptions.scopes;
        HashSet scopes = new HashSet(arrayList);
        String serverClientId = googleSignInOptions.serverClientId;
        Account account = googleSignInOptions.account;
        String hostedDomain = googleSignInOptions.hostedDomain;
        HashMap extensions = GoogleSignInOptions.extensionsToMap(googleSignInOptions.extensions);
        String logSessionId = googleSignInOptions.logSessionId;
        // The resource must be non-empty. If the defaults already carry a server client id, it
        // must equal this one, or the check fails with the given message.
        String string = getContext().getResources().getString(R.string.default_web_client_id);
        Preconditions.checkNotEmpty(string);
        Preconditions.checkArgument("two different server client ids provided", serverClientId == null || serverClientId.equals(string));
        // OPEN_ID is always added. When GAMES is present, GAMES_LITE is removed.
        scopes.add(GoogleSignInOptions.OPEN_ID);
        if (scopes.contains(GoogleSignInOptions.GAMES)) {
            Scope scope = GoogleSignInOptions.GAMES_LITE;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        // OPEN_ID was just added, so scopes is never empty here and PROFILE is always added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.PROFILE);
        }
        // The flag after the account requests an id token, which onActivityResult needs to build
        // the FirebaseAuth credential.
        GoogleSignInOptions googleSignInOptions2 = new GoogleSignInOptions(3, new ArrayList(scopes), account, true, googleSignInOptions.serverAuthCodeRequested, googleSignInOptions.forceCodeForRefreshToken, string, hostedDomain, extensions, logSessionId);
        Api api = AuthApis.signInApi;
        ExceptionMapper mapper = new ExceptionMapper(9);
        SettingsBuilder settingsBuilder = new SettingsBuilder(27);
        settingsBuilder.mapper = mapper;
        // The client's settings take the activity's main looper, and a null looper fails the check
        // with the message shown.
        Looper mainLooper = getActivity().getMainLooper();
        Preconditions.checkNotNull(mainLooper, "Looper must not be null.");
        settingsBuilder.looper = mainLooper;
        this.signInClient = new SignInClient(getActivity(), getActivity(), api, googleSignInOptions2, settingsBuilder.build());
        // This repeats onCreateView's check, so the ids looked up below belong to the account
        // layout that was inflated, as long as currentUser hasn't changed in between.
        if (FirebaseAuth.getInstance().currentUser != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            TextView textView = (TextView) view.findViewById(R.id.user_name);
            TextView textView2 = (TextView) view.findViewById(R.id.user_email);
            AuthUser currentUser = FirebaseAuth.getInstance().currentUser;
            FragmentActivity activity = getActivity();
            com.bumptech.glide.util.Preconditions.checkNotNull(activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // Taking the request manager from the activity ties the image load to that activity's
            // lifecycle.
            RequestManager requestManager = Glide.get(activity).requestManagerRetriever.get(activity);
            DefaultUser user = (DefaultUser) currentUser;
            UserProfile profile = user.profile;
            String photoUrl = profile.photoUrl;
            // photoUri is filled from photoUrl only while photoUri is still null and the URL is
            // non-empty. The cached value is reused after that; a user with no photo loads none.
            if (!TextUtils.isEmpty(photoUrl) && profile.photoUri == null) {
                profile.photoUri = Uri.parse(photoUrl);
            }
            String uri = profile.photoUri == null ? null : profile.photoUri.toString();
            RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
            requestBuilder.load(uri).into(imageView);
            textView.setText(user.profile.displayName);
            textView2.setText(user.profile.email);
            view.findViewById(R.id.sign_out).setOnClickListener(new AuthClickListener(this, 0));
            return;
        }
        // Any nonzero action makes AuthClickListener start sign-in; 1 is used here.
        view.findViewById(R.id.sign_in).setOnClickListener(new AuthClickListener(this, 1));
    }
}
