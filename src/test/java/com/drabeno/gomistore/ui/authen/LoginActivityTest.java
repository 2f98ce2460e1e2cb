/*
 * Robolectric tests for the login screen that run against the local shop server started by
 * TestServer.start(), with each sign-in SDK's answer fed back through the shadow activity instead
 * of running the SDK's own UI. signInWithGoogle is also used by other tests: it taps the Google
 * icon, waits for the picker request, answers it with a built account, and waits for the screen to
 * finish. The register and verify flow is chained by building each next activity from the intent
 * the previous one started. The pending helper reads the server's waiting verification codes by
 * reflection, so the test can type the code a mail would carry. frame advances the main looper so
 * data-bound changes take effect.
 */
package com.drabeno.gomistore.ui.authen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.authen.register.RegisterActivity;
import com.drabeno.gomistore.ui.authen.term.TermOfUseActivity;
import com.drabeno.gomistore.ui.authen.verify.VerifyActivity;
import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.auth.LoginViewModel;
import app.callbacks.MultiActionCallback;
import app.databinding.LoginBinding2;
import app.databinding.RegisterBinding;
import app.databinding.VerifyEmailBinding;
import app.databinding.WebPageBinding3;
import server.ShopServer;

/** Sign-in with Google, Facebook and Zalo; register and verify an e-mail; terms of use. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Taps the Google button and hands the screen the account the Google SDK would deliver for the seed customer. */
    public static void signInWithGoogle(LoginActivity login) throws Exception {
        ((LoginBinding2) login.binding).secondIcon.performClick();
        // Peek leaves the queued request in place so the next line can take it; the click starts
        // it asynchronously, so the test polls instead of reading it at once.
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        // The request intent is kept because receiveResult matches the answer to it.
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        // The account is built through the library's zab factory because no real Google sign-in
        // runs under Robolectric; its e-mail is the one the seed customer's later assertions
        // expect.
        GoogleSignInAccount account = GoogleSignInAccount.zab("108000000000000000001", "google-id-token", "lan.nguyen@example.com",
                "Lan Nguyễn", "Lan", "Nguyễn", null, Long.MAX_VALUE / 2, "lan", Collections.emptySet());
        // The account goes under the extra key the Google sign-in result carries, so the screen's
        // result handling reads it as a successful sign-in.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        // The screen finishes only once the sign-in round trip with the server is done, so this
        // wait marks the end of the flow.
        TestServer.waitFor(login::isFinishing);
    }

    @Test
    public void googleAndFacebookSignInToTheSeedCustomer() throws Exception {
        // Every network call the screens make goes to this local server, so it must be up before
        // any activity is built.
        TestServer.start();
        signInWithGoogle(Robolectric.buildActivity(LoginActivity.class).setup().get());
        // Both the IS_LOGIN_SUCCESS flag and the saved social user's source record the completed
        // Google login.
        assertTrue(Application.getPreferences().preferences.getBoolean("IS_LOGIN_SUCCESS", false));
        assertEquals("google", Application.getPreferences().getSocialUser().source);

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Built by hand with a user id that matches the id in the Graph reply below.
        AccessToken token = new AccessToken("fb-token", "000000000000000", "10220000000000001", Collections.emptyList(), null, null, null, null, null, null);
        // The Graph reply's e-mail is empty, so the e-mail asserted below cannot have come from
        // this reply.
        JSONObject me = new JSONObject().put("id", "10220000000000001").put("name", "Lan Nguyễn").put("email", "");
        // Calls the Graph callback directly with the response a "me" request would yield, which
        // skips any call to Facebook while running the screen's own handling.
        new MultiActionCallback((LoginViewModel) again.viewModel, token).onCompleted(me, new GraphResponse(GraphRequest.newMeRequest(token, null), null, "", me));
        TestServer.waitFor(again::isFinishing);
        assertEquals("lan.nguyen@example.com", Application.getPreferences().getSocialUser().email);
    }

    /** The SDKs' own screens start (the manifest declares them), and a cancelled picker gives the icons back. */
    @Test
    public void cancelledGoogleAndFacebookSignInLeaveTheIconsEnabled() throws Exception {
        TestServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginBinding2 screen = (LoginBinding2) login.binding;
        screen.secondIcon.performClick();
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;
        // The picker intent resolves only if the manifest merged into the test declares the SDK's
        // activity.
        assertTrue(login.getPackageManager().resolveActivity(picker, 0) != null);
        // A cancelled result carrying a status; the screen must then re-enable all three icons.
        shadowOf(login).receiveResult(picker, Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(12501)));
        frame();
        assertTrue(screen.firstIcon.isEnabled() && screen.secondIcon.isEnabled() && screen.thirdIcon.isEnabled());

        screen.firstIcon.performClick();
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        Intent facebook = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        // While Facebook's activity is open the icon stays disabled, so a second tap cannot start
        // another request.
        assertFalse(screen.firstIcon.isEnabled());
        // The cancelled result carries no data intent.
        shadowOf(login).receiveResult(facebook, Activity.RESULT_CANCELED, null);
        frame();
        assertTrue(screen.firstIcon.isEnabled());
    }

    @Test
    public void zaloAccountWithoutEmailRegistersAndVerifiesItsCode() throws Exception {
        // The map is read before the sign-in starts; it is the server's own map object, so codes
        // added later in the test show up in it.
        Map<String, ?> pending = pending(TestServer.start());
        // These properties give the third icon's sign-in its account id and name; with no e-mail
        // among them the flow ends on the register screen.
        System.setProperty("zalo.user.id", "4400000000000001");
        System.setProperty("zalo.user.name", "Trần Văn Minh");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((LoginBinding2) login.binding).thirdIcon.performClick();
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // Back from the register screen finds the sign-in icons enabled and the progress gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(((LoginBinding2) login.binding).thirdIcon.isEnabled());
        assertEquals(View.GONE, ((LoginBinding2) login.binding).includedProgress.getRoot().getVisibility());

        // Built from the exact intent the login screen started, so the register screen receives
        // the account it passed along.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        RegisterBinding form = (RegisterBinding) register.binding;
        // An incomplete address; the frame lets the binding take the text before the click is
        // checked.
        form.emailInput.setText("minh.tran@");
        frame();
        form.registerButton.performClick();
        frame();
        assertEquals(register.getString(com.drabeno.gomistore.R.string.register_email_error), String.valueOf(form.emailLayout.getError()));
        form.emailInput.setText("minh.tran@example.com");
        form.registerButton.performClick();
        // A valid address makes the server hold a code for this social id, and the register screen
        // then starts the verify screen.
        TestServer.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        Intent verifyIntent = shadowOf(register).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), verifyIntent.getComponent().getClassName());

        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, verifyIntent).setup().get();
        // The pending entry is a Gson object keyed by the social id, and its "Code" member is the
        // value the mail would deliver.
        String code = ((com.google.gson.JsonObject) pending.get("4400000000000001")).get("Code").getAsString();
        VerifyEmailBinding pin = (VerifyEmailBinding) verify.binding;
        pin.pinEntry.setText(code);
        frame();
        // After the code is entered, this click completes verification: both the verify and the
        // register screens finish and the new e-mail is saved.
        pin.resendButton.performClick();
        TestServer.waitFor(() -> verify.isFinishing() && register.isFinishing());
        assertEquals("minh.tran@example.com", Application.getPreferences().getSocialUser().email);
    }

    @Test
    public void termsLinkOpensTheTermsPage() throws Exception {
        ShopServer server = TestServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Spanned terms = (Spanned) ((LoginBinding2) login.binding).termsText.getText();
        // Calls the first clickable span directly, as a tap on the link would.
        terms.getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(((LoginBinding2) login.binding).termsText);
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        TermOfUseActivity page = Robolectric.buildActivity(TermOfUseActivity.class, next).setup().get();
        String url = shadowOf(((WebPageBinding3) page.binding).webView).getLastLoadedUrl();
        // The page URL is the API base URL with "/api/" swapped for "/pages/terms", so a base
        // ending in "/api/" yields one ending in "/pages/terms".
        assertEquals(server.apiUrl().replace("/api/", "/pages/terms"), url);
    }

    /** Lets the screen draw a frame (data binding applies its changes on the next frame). */
    private static void frame() {
        // idleFor advances the looper's clock and runs every task due within those 50 ms, not only
        // the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The server's codes waiting for verification (its mail's content), by social id. */
    private static Map<String, ?> pending(Object server) throws Exception {
        // The server object keeps its API object in a private field named "own"; if either field
        // name changes, getDeclaredField throws and the test fails.
        Field own = server.getClass().getDeclaredField("own");
        own.setAccessible(true);
        Object api = own.get(server);
        Field pending = api.getClass().getDeclaredField("pending");
        pending.setAccessible(true);
        // Unchecked cast: the map's values are used as Gson objects by the caller.
        return (Map<String, ?>) pending.get(api);
    }
}
