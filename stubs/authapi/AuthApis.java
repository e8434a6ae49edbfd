// Stand-in for Play services' auth APIs.
package authapi;

import com.google.android.gms.common.api.Api;

public class AuthApis {
    public static final Api signInApi = new Api("Auth.GOOGLE_SIGN_IN_API");
}
