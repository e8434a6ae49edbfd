// Stand-in for Firebase Auth's user type.
package authmodel;

public interface AuthUser {
}
