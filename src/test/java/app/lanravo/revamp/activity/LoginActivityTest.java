package app.lanravo.revamp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.fragment.LoginBottomSheetFragment;
import app.lanravo.revamp.fragment.LoginFragment;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TrueSDK;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import obfuscated.PrefsUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

/**
 * The older login screen as LoginCallbackHelper opens it for a guest (extra "source"): the sheet's title names
 * what the login is for; Truecaller (installed, with a signed-in user) signs in at the backend, and the account it
 * gets is stored as the logged-in user; the sheet says so and closes. The older login page opens in the full-page host,
 * and its "Mobile" opens the phone screen, which asks for a code for the typed number.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @After
    public void signOut() {
        TrueSDK.signedInProfile = null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void truecallerSignInStoresTheBackendAccount() throws InterruptedException {
        Backend backend = Device.start("4400");
        Application app = ApplicationProvider.getApplicationContext();
        PrefsUtil.putValue(app, "KEY_LOGIN_MODE", "guest", true);
        PackageInfo truecaller = new PackageInfo();
        truecaller.packageName = "com.truecaller";
        shadowOf(app.getPackageManager()).installPackage(truecaller);
        TrueProfile profile = new TrueProfile();
        profile.firstName = "Meera";
        profile.phoneNumber = "+919800011122";
        TrueSDK.signedInProfile = profile;

        Intent intent = new Intent(app, LoginActivity.class).putExtra("source", "profile");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        LoginActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        LoginBottomSheetFragment sheet = (LoginBottomSheetFragment)
                activity.getSupportFragmentManager().findFragmentByTag("LoginBottomSheetFragment");
        assertEquals("Log In to view profile",
                ((TextView) sheet.requireDialog().findViewById(R.id.tv_title)).getText().toString());

        sheet.requireDialog().findViewById(R.id.truecallerLogin).performClick();
        Device.waitUntil(() -> Boolean.TRUE.equals(AppPreference.getValue(app, "KEY_IS_LOGGEDIN", false)), 2_000, Duration.ofMillis(20));
        shadowOf(Looper.getMainLooper()).idle();
        List<Backend.Call> calls = backend.callsTo("/expresso/login.php");
        Backend.Call call = calls.get(calls.size() - 1);
        assertEquals("truecaller", call.request.param("provider"));
        assertEquals("+919800011122", call.request.param("uid"));
        assertEquals("4400", call.request.param("guestUserId"));
        Map<String, Object> account = ((Map<String, Map<String, Object>>) backend.state.get("accounts")).get("truecaller:+919800011122");
        assertEquals(account.get("userId"), AppPreference.getValue(app, "KEY_USER_ID", ""));
        assertEquals("meera" + account.get("userId"), AppPreference.getValue(app, "KEY_USER_HANDLE", ""));
        assertEquals("truecaller", AppPreference.getValue(app, "KEY_LOGIN_MODE", ""));
        assertEquals("Login Successful", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isAdded());
        controller.close();
    }

    /** Truecaller installed but not usable: its button opens the phone screen, with no loading dialog left over the sheet. */
    @Test
    public void truecallerFallbackToThePhoneScreenLeavesNoLoadingDialog() {
        Device.start("4402");
        Application app = ApplicationProvider.getApplicationContext();
        PrefsUtil.putValue(app, "KEY_LOGIN_MODE", "guest", true);
        PackageInfo truecaller = new PackageInfo();
        truecaller.packageName = "com.truecaller";
        shadowOf(app.getPackageManager()).installPackage(truecaller);

        Intent intent = new Intent(app, LoginActivity.class).putExtra("source", "profile");
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            LoginBottomSheetFragment sheet = (LoginBottomSheetFragment)
                    controller.get().getSupportFragmentManager().findFragmentByTag("LoginBottomSheetFragment");
            sheet.requireDialog().findViewById(R.id.truecallerLogin).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent phone = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
            assertEquals(PhoneAuthActivity.class.getName(), phone.getComponent().getClassName());
            assertFalse(sheet.loadingDialog.isShowing());
        }
    }

    /** The older login page in the full-page host: its sign-in choices, the phone one where Truecaller is absent. */
    @Test
    public void fullPageHostOpensTheLoginPage() {
        Device.start("4401");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GenericFullPageActivity.class)
                .putExtra("Fragment", "LoginFragment");
        try (ActivityController<GenericFullPageActivity> controller =
                     Robolectric.buildActivity(GenericFullPageActivity.class, intent).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            LoginFragment page = (LoginFragment) controller.get().currentFragment;
            assertEquals("Watch content on Travel, Movie Reviews,", page.highlightTextView.getText().toString());
            assertEquals(View.VISIBLE, page.signUpWithMobile.getVisibility());
            assertEquals(View.GONE, page.signUpWithTruecaller.getVisibility());

            // "Mobile" opens the phone screen; a ten-digit number enables Next, which asks for the code.
            page.signUpWithMobile.performClick();
            Intent phone = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
            assertEquals(PhoneAuthActivity.class.getName(), phone.getComponent().getClassName());
            try (ActivityController<PhoneAuthActivity> phoneScreen = Robolectric.buildActivity(PhoneAuthActivity.class, phone).setup()) {
                PhoneAuthActivity auth = phoneScreen.get();
                assertEquals(View.GONE, auth.linearVerification.getVisibility());
                auth.editMobileNumber.setText("9800011122");
                assertTrue(auth.startVerification.isEnabled());
                auth.startVerification.performClick();
                assertTrue(auth.verifyInProgress);
                // No SMS can be sent here: the request fails and the number entry stays.
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(auth.verifyInProgress);
                assertEquals(View.VISIBLE, auth.editPhoneNumber.getVisibility());
            }
        }
    }
}
