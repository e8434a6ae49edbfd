// Stand-in for Google sign-in's options.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoogleSignInOptions {
    public static final Scope p = new Scope("openid");
    public static final Scope q = new Scope("profile");
    public static final Scope r = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope s = new Scope("https://www.googleapis.com/auth/games");
    // The default sign-in options.
    public static final GoogleSignInOptions o = new GoogleSignInOptions(3, new ArrayList(List.of(q)), null, false, false, false, null, null, new HashMap(), null);
    public final int a;
    public final ArrayList b;
    public final Account c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final String k;
    public final String l;
    public final ArrayList m;
    public final String n;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested,
                               boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, HashMap extensions, String logSessionId) {
        this.a = version;
        this.b = scopes;
        this.c = account;
        this.d = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.k = serverClientId;
        this.l = hostedDomain;
        this.m = new ArrayList(extensions.values());
        this.n = logSessionId;
    }

    // The extensions by position.
    public static HashMap n(ArrayList extensions) {
        HashMap map = new HashMap();
        for (Object extension : extensions) {
            map.put(map.size(), extension);
        }
        return map;
    }
}
