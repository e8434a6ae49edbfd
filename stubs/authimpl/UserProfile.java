// Stand-in for Firebase Auth's user info.
package authimpl;

import android.net.Uri;

public class UserProfile {
    public String uid;
    public String displayName;
    public String email;
    public String photoUrl;
    public Uri photoUri;
}
