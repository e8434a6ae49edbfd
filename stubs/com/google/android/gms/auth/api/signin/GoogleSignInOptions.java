// Stand-in for Google sign-in's options.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoogleSignInOptions {
    public static final Scope OPEN_ID = new Scope("openid");
    public static final Scope PROFILE = new Scope("profile");
    public static final Scope GAMES_LITE = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope GAMES = new Scope("https://www.googleapis.com/auth/games");
    /**
     * Only PROFILE here, while Play services' default also requests the openid scope.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3, new ArrayList(List.of(PROFILE)), null, false, false, false, null, null, new HashMap(), null);
    public final int version;
    public final ArrayList scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final ArrayList extensions;
    public final String logSessionId;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested,
                               boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, HashMap extensions, String logSessionId) {
        this.version = version;
        this.scopes = scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = new ArrayList(extensions.values());
        this.logSessionId = logSessionId;
    }

    // The extensions by position.
    public static HashMap extensionsToMap(ArrayList extensions) {
        HashMap map = new HashMap();
        for (Object extension : extensions) {
            // Keys by position, while the library keys each extension by its type.
            map.put(map.size(), extension);
        }
        return map;
    }
}
