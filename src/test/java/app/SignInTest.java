/*
 * Exercises the home screen's Google sign-in tab under Robolectric, then checks FirebaseAuth's
 * current user, the name and email views and the latest toast for each outcome. signInReturning
 * lets a test choose the outcome by what it puts in the returned Intent: a GoogleSignInAccount
 * under googleSignInAccount, or a Status under googleSignInStatus. Accounts carry an id token
 * built by token() from JSON claims. The last two tests skip the intent and sign in before home()
 * builds the screen, first through signIn() and then by handing FirebaseAuth a GoogleCredential
 * directly.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import authmodel.GoogleCredential;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.prirebex.beautifulgirlwallpaper.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTestBase {

    // Taps the sign-in button and answers the sign-in intent as the sign-in screen would.
    static FragmentActivity signInReturning(Intent result) throws Exception {
        FragmentActivity home = home();
        tab(home, 2);
        home.findViewById(R.id.sign_in).performClick();
        // getNextStartedActivityForResult gives null when the click started nothing, so
        // request.requestCode would then throw before any assertion runs.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(212, request.requestCode);
        // receiveResult delivers the result through the activity's onActivityResult under the
        // request's own code, and FragmentActivity passes it to the fragment registered for that
        // code.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, result);
        return home;
    }

    @Test
    public void returnedAccountSignsInAndShowsTheAccount() throws Exception {
        // The name and email asserted below come from these same claims.
        String token = token("{'sub': 'u2', 'name': 'Bea', 'email': 'bea@example.org', 'picture': 'stubs/database/images/city_2.png'}");
        FragmentActivity home = signInReturning(new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount(token)));
        assertNotNull(FirebaseAuth.getInstance().currentUser);
        assertEquals("Bea", ((TextView) home.findViewById(R.id.user_name)).getText().toString());
        assertEquals("bea@example.org", ((TextView) home.findViewById(R.id.user_email)).getText().toString());
    }

    @Test
    public void cancelledSignInToastsAndSignsNobodyIn() throws Exception {
        // The expected toast text has the form ApiException builds from a Status: code, colon,
        // space, message.
        FragmentActivity home = signInReturning(new Intent().putExtra("googleSignInStatus", new Status(12501, "cancelled")));
        assertEquals("12501: cancelled", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().currentUser);
        // Finding sign_in still shows that the tab kept its signed-out layout.
        assertNotNull(home.findViewById(R.id.sign_in));
    }

    @Test
    public void unreadableTokenToasts() throws Exception {
        // The id token is plain text rather than a built token, so the credential step is expected
        // to fail with the malformed-credential message and leave nobody signed in.
        signInReturning(new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("not a token")));
        assertEquals("The supplied auth credential is malformed.", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().currentUser);
    }

    @Test
    public void signOutShowsTheLoginScreen() throws Exception {
        // Signing in before home() builds the screen makes the tab open in its signed-in layout,
        // where sign_out exists to be clicked.
        signIn();
        FragmentActivity home = home();
        tab(home, 2);
        home.findViewById(R.id.sign_out).performClick();
        assertNull(FirebaseAuth.getInstance().currentUser);
        assertNotNull(home.findViewById(R.id.sign_in));
        // Checking both ids shows the layout was swapped, not only that sign_in was added beside
        // sign_out.
        assertNull(home.findViewById(R.id.sign_out));
    }

    @Test
    public void accountWithoutAPhotoStillShows() throws Exception {
        // The token has no picture claim and the access token is null; only the name is checked,
        // so the test passes as long as a missing photo does not stop the profile from showing.
        FirebaseAuth.getInstance().signInWithCredential(new GoogleCredential(token("{'sub': 'u3', 'name': 'Cy', 'email': 'cy@example.org'}"), null));
        FragmentActivity home = home();
        tab(home, 2);
        assertEquals("Cy", ((TextView) home.findViewById(R.id.user_name)).getText().toString());
    }
}
