// Stand-in for Firebase Auth's user.
package authimpl;

import authmodel.AuthUser;

public class DefaultUser implements AuthUser {
    public final UserProfile profile;

    public DefaultUser(UserProfile profile) {
        this.profile = profile;
    }
}
