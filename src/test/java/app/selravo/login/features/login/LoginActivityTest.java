/*
 * Four tests drive LoginActivity and its SignUpBoardingBottomSheetFragment, looked up by the tag
 * "OnBoardingBottomSheetFragment", against the Backend returned by Device.start, each first
 * storing a logged-in guest through PrefsUtil. The first enters from a host activity through
 * ActivityLauncher.loginWithCallbacks, taps the quick-login button with a TrueSDK profile set,
 * then checks the /expresso/login.php post, the stored user and the RESULT_OK handed back to the
 * callback. The others cover the fallback to the OTP layout when TrueSDK has no profile, a sign-in
 * from an SMS retriever broadcast, and a recreate keeping one sheet. tearDown clears the static
 * TrueSDK profile and destroys whichever controllers a test built.
 */
package app.selravo.login.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.testing.Device;
import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment;
import app.selravo.standin.Backend;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TrueSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import obfuscated.ActivityLauncher;
import obfuscated.PrefsUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import kotlin.Unit;

/**
 * A guest action asks for a login through LoginLauncher (ActivityLauncher, as the trends and invite screens
 * hold it); LoginActivity opens the sign-up sheet, the device's Truecaller user signs in at the backend stand-in,
 * the user is stored and the caller gets RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Kept as fields so tearDown can destroy whatever a test built even when an assertion ends it
     * early.
     */
    private ActivityController<AppCompatActivity> host;
    private ActivityController<LoginActivity> screen;

    @After
    public void tearDown() {
        // signedInProfile is static; left set, it would hand a user to the next test's sheet,
        // which the OTP-fallback test depends on not having.
        TrueSDK.signedInProfile = null;
        // The login screen is torn down before its host, reverse to the order they were built.
        if (screen != null) screen.pause().stop().destroy();
        if (host != null) host.pause().stop().destroy();
    }

    @Test
    public void truecallerSignInReturnsOkAndStoresTheUser() throws InterruptedException {
        // login / sign-up sheet
        Backend backend = Device.start("8001");
        Application app = ApplicationProvider.getApplicationContext();
        // The id passed to Device.start is the guest's; the check on KEY_USER_ID below requires
        // that it be replaced.
        PrefsUtil.putValue(app, "KEY_IS_LOGGEDIN", true, true);
        PrefsUtil.putValue(app, "KEY_LOGIN_MODE", "guest", true);
        PackageInfo truecaller = new PackageInfo();
        truecaller.packageName = "com.truecaller";
        // A package named com.truecaller in the shadow package manager makes that app appear
        // installed to the login code.
        shadowOf(app.getPackageManager()).installPackage(truecaller);
        TrueProfile profile = new TrueProfile();
        profile.firstName = "Ravindra";
        profile.phoneNumber = "+919800080020";
        TrueSDK.signedInProfile = profile;
        // The Backend's call log can hold earlier calls, so this count marks where this test's
        // login posts begin.
        int before = backend.callsTo("/expresso/login.php").size();

        host = Robolectric.buildActivity(AppCompatActivity.class).create();
        ActivityLauncher launcher = new ActivityLauncher(host.get());
        host.start().resume();
        List<Boolean> results = new ArrayList<>();
        // The callback is a Kotlin function seen from Java, hence the explicit Unit.INSTANCE
        // return; each result it gets is appended to results.
        launcher.loginWithCallbacks("post comment", ok -> { results.add(ok); return Unit.INSTANCE; });
        // Pops the start recorded by loginWithCallbacks; its intent is reused below, so
        // LoginActivity gets the same source extra.
        ShadowActivity.IntentForResult opened = shadowOf(host.get()).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("post comment", opened.intent.getStringExtra("source"));

        screen = Robolectric.buildActivity(LoginActivity.class, opened.intent).setup();
        LoginActivity activity = screen.get();
        // Idling runs work the activity posted during setup, after which the sheet is expected
        // under its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SignUpBoardingBottomSheetFragment sheet = (SignUpBoardingBottomSheetFragment) activity
                .getSupportFragmentManager().findFragmentByTag("OnBoardingBottomSheetFragment");
        // The tap runs the TrueSDK sign-in with the profile stored above, which should lead to a
        // login post and the activity finishing.
        Device.tap(sheet.binding.quickLoginButton);
        // waitUntil's result is ignored here; the assertTrue below reports a timeout.
        Device.waitUntil(activity::isFinishing, 5_000);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // before + 1 demands exactly one new login post, and get(before) is that post.
        assertEquals(before + 1, backend.callsTo("/expresso/login.php").size());
        Backend.Request login = backend.callsTo("/expresso/login.php").get(before).request;
        assertEquals("+919800080020", login.param("uid"));
        assertEquals("truecaller", login.param("provider"));
        String userId = String.valueOf(PrefsUtil.getValue(app, "KEY_USER_ID", ""));
        // The stored id must be non-empty and differ from the guest id passed to Device.start,
        // showing the user from the login reply replaced the guest.
        assertTrue(userId, !userId.equals("8001") && !userId.isEmpty());
        assertEquals("truecaller", PrefsUtil.getValue(app, "KEY_LOGIN_MODE", ""));

        // The result reaches the caller's callback.
        shadowOf(host.get()).receiveResult(opened.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // receiveResult replays the screen's result code and data into the host, which passes them
        // on to the callback; one true means one success report.
        assertEquals(List.of(true), results);
    }

    /** Truecaller is installed but has no user to share: the sheet falls back to the OTP step and its loader goes away. */
    @Test
    public void anUnusableTruecallerFallsBackToTheOtpStepWithoutTheLoader() {
        Device.start("8004");
        Application app = ApplicationProvider.getApplicationContext();
        PrefsUtil.putValue(app, "KEY_IS_LOGGEDIN", true, true);
        PrefsUtil.putValue(app, "KEY_LOGIN_MODE", "guest", true);
        PackageInfo truecaller = new PackageInfo();
        truecaller.packageName = "com.truecaller";
        shadowOf(app.getPackageManager()).installPackage(truecaller);
        screen = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class).putExtra("source", "post comment")).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SignUpBoardingBottomSheetFragment sheet = (SignUpBoardingBottomSheetFragment) screen.get()
                .getSupportFragmentManager().findFragmentByTag("OnBoardingBottomSheetFragment");
        // signedInProfile is still null from tearDown, so TrueSDK gives this tap no user and the
        // sheet must move on without one.
        Device.tap(sheet.binding.quickLoginButton);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, sheet.binding.otpLayout.getVisibility());
        // The loader shown by the tap must be dismissed on this failure path too, not only on
        // success.
        assertFalse(sheet.loadingDialog.isShowing());
    }

    /** The OTP step: the code that the SMS retriever reads from the SMS signs in, as the Verify button's code would. */
    @Test
    @SuppressWarnings("unchecked")
    public void anSmsReadDuringTheOtpStepSignsInWithItsCode() throws InterruptedException {
        Backend backend = Device.start("8002");
        Application app = ApplicationProvider.getApplicationContext();
        PrefsUtil.putValue(app, "KEY_IS_LOGGEDIN", true, true);
        PrefsUtil.putValue(app, "KEY_LOGIN_MODE", "guest", true);
        screen = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class).putExtra("source", "post comment")).setup();
        LoginActivity activity = screen.get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SignUpBoardingBottomSheetFragment sheet = (SignUpBoardingBottomSheetFragment) activity
                .getSupportFragmentManager().findFragmentByTag("OnBoardingBottomSheetFragment");
        // The phone field shows beside its country code and takes the number.
        assertTrue(Device.hasSize(sheet.binding.phoneInput));
        // Entered without country code, the same ten-digit string the Backend uses as its key in
        // otpCodes.
        sheet.binding.phoneInput.setText("9800080030");
        Device.tap(sheet.binding.submitButton);
        Map<String, String> codes = (Map<String, String>) backend.state.get("otpCodes");
        // Waits for both the issued code and the sheet's stored phoneNumber, so the broadcast
        // below arrives once the sheet is in the OTP step.
        assertTrue(Device.waitUntil(() -> codes.containsKey("9800080030") && !sheet.phoneNumber.isEmpty(), 5_000));
        String code = codes.get("9800080030");

        // The whole body, not only the code, is expected back unchanged in the smsBody parameter
        // below.
        String sms = "<#> " + code + " is your code FA+9qCX9VSu";
        // setPackage limits delivery to this app; the SUCCESS status and message extra mirror the
        // broadcast the SMS Retriever API sends.
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(app.getPackageName())
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms));
        assertTrue(Device.waitUntil(activity::isFinishing, 5_000));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<Backend.Call> logins = backend.callsTo("/expresso/login.php");
        // The newest login post is this test's; its provider, token and body show the sign-in used
        // the code read from the SMS.
        Backend.Request login = logins.get(logins.size() - 1).request;
        assertEquals("smsAuth", login.param("provider"));
        assertEquals(code, login.param("accessToken"));
        assertEquals(sms, login.param("smsBody"));
    }

    /** Recreating the screen while the sheet is open, as a rotation does, keeps one sign-up sheet. */
    @Test
    public void recreatingTheScreenKeepsOneSignUpSheet() {
        Device.start("8003");
        Application app = ApplicationProvider.getApplicationContext();
        PrefsUtil.putValue(app, "KEY_IS_LOGGEDIN", true, true);
        PrefsUtil.putValue(app, "KEY_LOGIN_MODE", "guest", true);
        screen = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class).putExtra("source", "post comment")).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // recreate saves state, destroys the activity and builds a new one; restored fragments
        // return from saved state, so adding the sheet again on every create would give two.
        screen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Counts sheets by type rather than by tag, so a second copy under any tag is caught.
        long sheets = screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SignUpBoardingBottomSheetFragment).count();
        assertEquals(1, sheets);
    }
}
