/*
 * Runs a two-step phone login on one screen: the user types a 10-digit mobile number, it is passed
 * with a "+91" prefix to Firebase PhoneAuthProvider, and once a code is sent the same button turns
 * into a login button for the typed code. Every screen change goes through updateState, driven by
 * the verification callbacks built in handleIntent and by SignInCompleteListener. The button's
 * current label, set by updateState, is what onClick uses to pick the step. handleIntent must run
 * before any click, because onClick and refreshState rely on firebaseAuth, loadingDialog and
 * verificationCallbacks. A 60-second countdown keeps the resend label disabled between requests.
 */
package app.lanravo.revamp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.lanravo.R;
import app.lanravo.revamp.base.BaseActivity;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class PhoneAuthActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.editMobileNumber)
    public EditText editMobileNumber;
    @BindView(R.id.editVerificationCode)
    public EditText editVerificationCode;
    @BindView(R.id.tvStartVerification)
    public TextView tvStartVerification;
    @BindView(R.id.tvResend)
    public TextView tvResend;
    @BindView(R.id.tvVerifyMsg)
    public TextView tvVerifyMsg;
    @BindView(R.id.tvVerifyMsg2)
    public TextView tvVerifyMsg2;
    @BindView(R.id.linearVerification)
    public LinearLayout linearVerification;
    @BindView(R.id.startVerification)
    public LinearLayout startVerification;
    @BindView(R.id.editPhoneNumber)
    public LinearLayout editPhoneNumber;
    @BindView(R.id.countryCode)
    public LinearLayout countryCode;
    @BindView(R.id.closeImageView)
    public ImageView closeImageView;
    /**
     * Null until the first code is sent; cancelResendTimer cancels it but keeps the reference, so
     * later cancels are harmless.
     */
    public CountDownTimer resendTimer = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_auth;
    }

    @Override
    public void setupTrailStory() {
        initViews();
    }

    @Override
    public void initViews() {
        Utils.trackScreen(this, "ACTIVITY_PHONE_AUTH");
        startVerification.setOnClickListener(this);
        tvResend.setOnClickListener(this);
        closeImageView.setOnClickListener(this);
    }

    public void startResendTimer() {
        cancelResendTimer();
        // Cancelling first stops two timers from fighting over tvResend. Ticks every 1000 ms for
        // 60 s; the label shows whole seconds by integer division, e.g. 42,300 ms left shows
        // "Resend(42)".
        resendTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (tvResend != null) {
                    tvResend.setClickable(false);
                    tvResend.setTextColor(ContextCompat.getColor(PhoneAuthActivity.this, R.color.phone_auth_page_text));
                    tvResend.setText(String.valueOf(new StringBuilder("Resend(").append(millisUntilFinished / 1000).append(")").toString()));
                }
            }

            // Only when the countdown runs out does the label become clickable again and turn link
            // blue.
            public void onFinish() {
                if (tvResend != null) {
                    tvResend.setClickable(true);
                    tvResend.setTextColor(ContextCompat.getColor(PhoneAuthActivity.this, R.color.hyper_link_blue));
                    tvResend.setText("Resend");
                }

            }
        };
        resendTimer.start();
    }

    /**
     * Can be called any number of times, including before any timer exists.
     */
    public void cancelResendTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }

    public LoadingDialog loadingDialog;
    /**
     * The isShowing check makes this safe to call from every updateState branch, even when the
     * dialog was never shown.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public FirebaseAuth firebaseAuth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore instance state
        if (savedInstanceState != null) {
            // Brings back only verifyInProgress; the verification ID and resend token are not part
            // of the saved state.
            onRestoreInstanceState(savedInstanceState);
        }

        // Views are used right after super.onCreate, so binding must be done by then.
        // The length cap is chosen per edit inside the filter, since filters run before any
        // watcher. An edit at index 0, such as a paste into the field, may bring up to 13
        // characters so a prefixed number fits. Any other edit is capped at 10.
        editMobileNumber.setFilters(new InputFilter[]{phoneNumberFilter, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Worked example: with 10 digits already typed, an 11th typed at index 10 is
                // dropped by the cap of 10; pasting "+911234567890" into an empty field sits at
                // index 0 and fits within 13.
                return new InputFilter.LengthFilter(dstart == 0 ? 13 : 10).filter(source, start, end, dest, dstart, dend);
            }
        }});
        editMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The button state follows the normalized number, not the raw text, so
                // "911234567890" (12 characters) normalizes to "1234567890" and still enables the
                // button.
                setPhoneNumber(s.toString());
                // Only exactly 10 digits enable the step; a 13-character entry that normalization
                // can't shorten leaves it disabled.
                if (phoneNumber.length() == 10) {
                    enableViews(startVerification, tvStartVerification);

                    startVerification.setBackgroundResource(R.drawable.rounded_mobile_signup_bg);
                } else {
                    disableViews(startVerification, tvStartVerification);

                    startVerification.setBackgroundResource(R.drawable.rounded_mobile_signup_unselected);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher and the number watcher both set the same button, so whichever field
                // was edited last decides its state; the code step needs exactly 6 characters.
                if (s.length() == 6) {
                    enableViews(startVerification, tvStartVerification);

                    startVerification.setBackgroundResource(R.drawable.rounded_mobile_signup_bg);
                } else {
                    disableViews(startVerification, tvStartVerification);

                    startVerification.setBackgroundResource(R.drawable.rounded_mobile_signup_unselected);
                }

            }
        });
    }

    @Override
    public void handleIntent(Intent intent) {
        // Not cancelable, so the user can't dismiss it while a request is out; updateState
        // dismisses it on every result except the initial state.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);

        // Initialize Firebase Auth
        firebaseAuth = FirebaseAuth.getInstance();
        // Must come after firebaseAuth is assigned, since refreshState reads it.
        refreshState(STATE_INITIALIZED);
        verificationCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void a(PhoneAuthCredential credential) {
                Log.d(TAG, "onVerificationCompleted:" + credential);

                verifyInProgress = false;
                updateState(STATE_VERIFY_SUCCESS, null, credential);
                firebaseAuth.a(credential).addOnCompleteListener(PhoneAuthActivity.this, new SignInCompleteListener(PhoneAuthActivity.this));
                Utils.sendAnalyticsEvent("login_landing", "", "phone_login_success", "click", "", "", "", "", "");
            }

            @Override
            public void a(FirebaseException e) {
                Log.w(TAG, "onVerificationFailed", e);

                verifyInProgress = false;

                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    editMobileNumber.setError("Invalid phone number.");
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    Snackbar.make(findViewById(android.R.id.content), "Quota exceeded.", Snackbar.LENGTH_SHORT).show();
                }
                updateState(STATE_VERIFY_FAILED, firebaseAuth.a(), null);
                Utils.sendAnalyticsEvent("login_landing", "", "phone_login_fail", "", e.getMessage(), "", "", "", "");
            }

            @Override
            public void a(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                Log.d(TAG, "onCodeSent:" + verificationId);

                // Save verification ID and resending token so we can use them later
                PhoneAuthActivity.this.verificationId = verificationId;
                resendToken = token;

                // Swaps the screen to code entry and starts the resend countdown.
                refreshState(STATE_CODE_SENT);

            }
        };
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick reaches the views after the activity is gone.
        cancelResendTimer();
    }

    private static final String TAG = "PhoneAuthActivity";

    /**
     * Only the in-progress flag is saved across recreation, under this key.
     */
    private static final String KEY_VERIFY_IN_PROGRESS = "key_verify_in_progress";

    /**
     * Status codes taken by updateState; each one picks a branch there.
     */
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_CODE_SENT = 2;
    private static final int STATE_VERIFY_FAILED = 3;
    private static final int STATE_VERIFY_SUCCESS = 4;
    private static final int STATE_SIGNIN_FAILED = 5;
    private static final int STATE_SIGNIN_SUCCESS = 6;

    public String verificationId;
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks;
    public PhoneAuthProvider.ForceResendingToken resendToken;

    public boolean verifyInProgress = false;

    /**
     * Holds the normalized number without the "+91" prefix; empty until the first edit.
     */
    public String phoneNumber = "";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_VERIFY_IN_PROGRESS, verifyInProgress);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        verifyInProgress = savedInstanceState.getBoolean(KEY_VERIFY_IN_PROGRESS);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.startVerification:
                // The step is chosen by the button label: the nextMobileLogin text means the
                // number step. After STATE_CODE_SENT the label becomes title_activity_login, so
                // the second branch runs only if that text equals "Login", ignoring case.
                if (tvStartVerification.getText().toString().equalsIgnoreCase(getString(R.string.nextMobileLogin))) {
                    boolean valid = true;
                    // Validate phone number
                    String trimmed = phoneNumber;
                    if (TextUtils.isEmpty(trimmed)) {

                        editMobileNumber.setError("Invalid phone number.");
                        valid = false;
                    }

                    // An empty number ends with the "Cannot be empty." message, which replaces the
                    // one set just above.
                    if (!valid) {
                        editMobileNumber.setError("Cannot be empty.");
                        return;
                    }
                    loadingDialog.show();
                    String trimmed1 = "+91" + phoneNumber;
                    PhoneAuthProvider provider = PhoneAuthProvider.a();
                    Preconditions.checkNotEmpty(trimmed1);
                    Preconditions.checkNotNull(this);
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    Preconditions.checkNotNull(verificationCallbacks);
                    // Passes the prefixed number, a 60-second timeout, this activity, the
                    // main-thread executor and the shared callbacks; the final null is the slot
                    // the resend path fills with resendToken.
                    provider.a(trimmed1, 60L, TimeUnit.SECONDS, this, executor, verificationCallbacks, null);
                    // Set only once the request has been issued, so a rejected empty number leaves
                    // the flag false.
                    verifyInProgress = true;
                    Utils.sendAnalyticsEvent("login_landing", "", "phone_next", "click", "", "", "", "", "");
                } else if (tvStartVerification.getText().toString().equalsIgnoreCase("Login")) {
                    String code = editVerificationCode.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        editVerificationCode.setError("Cannot be empty.");
                        return;
                    }
                    // Pairs the ID saved in the code-sent callback with the typed code.
                    PhoneAuthCredential credential = PhoneAuthProvider.a(verificationId, code);
                    signInWithCredential(credential);
                    Utils.sendAnalyticsEvent("login_landing", "", "otp_next", "click", "", "", "", "", "");
                }
                break;
            case R.id.tvResend:
                Utils.sendAnalyticsEvent("login_landing", "", "resend", "click", "", "", "", "", "");
                // Uses the same "+91" prefix as the first request plus the saved token, then
                // restarts the countdown at once so the label can't be tapped again for 60 s.
                resendVerificationCode(new StringBuilder("+91").append(phoneNumber).toString(), resendToken);
                startResendTimer();
                break;
            case R.id.closeImageView:
                Utils.sendAnalyticsEvent("login_landing", "", "phone_login_user_cancel", "click", "", "", "", "", "");
                // Closes without a result, unlike a successful sign-in, which sets result 5234.
                finish();
                break;
        }
    }


    /**
     * Like the three helpers below, this takes any number of views and skips null entries, so
     * views missing from a layout don't throw.
     */
    public void disableViews(View... viewList) {
        if (viewList != null) {
            for (View v : viewList) {
                if (v != null) {
                    v.setEnabled(false);
                }
            }
        }
    }

    public void enableViews(View... viewList) {
        if (viewList != null) {
            for (View v : viewList) {
                if (v != null) {
                    v.setEnabled(true);
                }
            }
        }
    }

    public void hideViews(View... viewList) {
        if (viewList != null) {
            for (View v : viewList) {
                if (v != null) {
                    v.setVisibility(View.GONE);
                }
            }
        }
    }

    public void showViews(View... viewList) {
        if (viewList != null) {
            for (View v : viewList) {
                if (v != null) {
                    v.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Passes the FirebaseUser returned by firebaseAuth.a() and no credential.
     */
    public void refreshState(int status) {
        updateState(status, firebaseAuth.a(), null);
    }

    /**
     * The parameter shadows the field and already carries the "+91" prefix.
     */
    private void resendVerificationCode(String phoneNumber,
                                        PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthProvider provider = PhoneAuthProvider.a();
        Preconditions.checkNotEmpty(phoneNumber);
        Preconditions.checkNotNull(this);
        Executor executor = TaskExecutors.MAIN_THREAD;
        Preconditions.checkNotNull(verificationCallbacks);
        // 60 second timeout, reusing the token from the previous request
        provider.a(phoneNumber, 60L, TimeUnit.SECONDS, this, executor, verificationCallbacks, token);
    }

    /**
     * Rejects the whole inserted chunk if any character is not an ASCII digit or a plus sign. Returning null
     * keeps the input as typed.
     */
    public InputFilter phoneNumberFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Checks each inserted character alone; one bad character drops the whole chunk, so
            // pasting "12345 67890" is rejected entirely because of the space.
            for (int i = start; i < end; i++) {
                if (!Pattern.compile("[1234567890+]*").matcher(String.valueOf(source.charAt(i))).matches()) {
                    return "";
                }
            }
            return null;
        }
    };

    /**
     * Strips spaces and the characters - + . ^ : , and then drops a known prefix. Example:
     * "+911234567890" becomes "911234567890" (12 digits starting with 91), then the last 10,
     * "1234567890"; "01234567890" (11 digits starting with 0) also becomes "1234567890". Any other
     * length is kept as is.
     */
    public void setPhoneNumber(String phoneNumber) {
        String phone = phoneNumber.replace(" ", "");
        phone = phone.replaceAll("[-+.^:,]", "");

        String mobileNo = phone;
        if (mobileNo.length() >= 10) {
            if (mobileNo.length() == 12) {
                if (mobileNo.startsWith("91")) {
                    mobileNo = mobileNo.substring(mobileNo.length() - 10);
                }
            } else if (mobileNo.length() == 11) {
                if (mobileNo.startsWith("0")) {
                    mobileNo = mobileNo.substring(mobileNo.length() - 10);
                }
            }

        }

        this.phoneNumber = mobileNo;
    }

    public void signInWithCredential(PhoneAuthCredential credential) {
        // Tied to this activity, so the Task API drops the listener when the activity stops.
        firebaseAuth.a(credential).addOnCompleteListener(
                this, new SignInCompleteListener(PhoneAuthActivity.this));
    }

    /**
     * Static, with an explicit activity reference, and routes results through the static helpers
     * below into updateState.
     */
    public static class SignInCompleteListener implements OnCompleteListener<AuthResult> {

        private final PhoneAuthActivity activity;

        public SignInCompleteListener(PhoneAuthActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onComplete(@NonNull Task<AuthResult> task) {
            if (task.isSuccessful()) {
                Log.d(TAG, "signInWithCredential:success");
                FirebaseUser user = task.getResult().getUser();
                updateStateWithUser(activity, STATE_SIGNIN_SUCCESS, user);
            } else {
                // Sign in failed, display a message and update the UI
                Log.w(TAG, "signInWithCredential:failure", task.getException());
                // Only an invalid-credentials failure marks the code field; every failure still
                // moves to STATE_SIGNIN_FAILED.
                if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                    // The verification code entered was invalid
                    activity.editVerificationCode.setError("Invalid code.");
                }
                updateStateWithAuth(activity, STATE_SIGNIN_FAILED);
            }
        }

    }

    /**
     * Used on failure, when no user comes with the task, so the one from firebaseAuth.a() is used
     * instead.
     */
    public static void updateStateWithAuth(PhoneAuthActivity activity, int status) {
        activity.updateState(status, activity.firebaseAuth.a(), null);
    }

    /**
     * Used on success, passing the user from the task result.
     */
    public static void updateStateWithUser(PhoneAuthActivity activity, int status, FirebaseUser user) {
        activity.updateState(status, user, null);
    }

    /**
     * All screen changes go through here. STATE_CODE_SENT and STATE_VERIFY_FAILED swap between the
     * number inputs and the code inputs. Every branch except STATE_INITIALIZED dismisses the
     * loading dialog, and the later ones stop the countdown.
     */
    public void updateState(int status, FirebaseUser user, PhoneAuthCredential credential) {
        switch (status) {
            case STATE_CODE_SENT:
                dismissLoading();
                hideViews(countryCode, editPhoneNumber);
                showViews(tvResend, tvVerifyMsg, tvVerifyMsg2, linearVerification);
                // This relabel is what moves onClick to its login branch on the next tap.
                tvStartVerification.setText(R.string.title_activity_login);
                // Uses the normalized number held in phoneNumber, shown in bold after a literal
                // "+91".
                tvVerifyMsg2.setText(Html.fromHtml(new StringBuilder("we sent to your mobile +91 <b>").append(phoneNumber).append("</b>").toString()));
                startResendTimer();
                break;
            case STATE_VERIFY_FAILED:
                dismissLoading();
                showViews(countryCode, editPhoneNumber);
                hideViews(tvResend, tvVerifyMsg, tvVerifyMsg2, linearVerification);
                cancelResendTimer();
                break;
            case STATE_VERIFY_SUCCESS:
                dismissLoading();
                if (credential != null) {
                    // Fills the code field with credential.c0() when it is non-null, otherwise
                    // with the instant_validation text. Setting the text fires the code watcher,
                    // which enables the button only if the new text is exactly 6 characters long.
                    if (credential.c0() != null) {
                        if (editVerificationCode != null) {
                            editVerificationCode.setText(credential.c0());
                        }
                    } else {
                        if (editVerificationCode != null) {
                            editVerificationCode.setText(R.string.instant_validation);
                        }
                    }
                }
                cancelResendTimer();
                break;
            case STATE_SIGNIN_FAILED:
                dismissLoading();
                cancelResendTimer();
                break;
            case STATE_SIGNIN_SUCCESS:
                dismissLoading();
                // Expects a non-null user, which only the success path of SignInCompleteListener
                // supplies.
                final String userData = user.getPhoneNumber() + ", " + user.d0();
                // The result is set and the activity closed only when both getPhoneNumber() and
                // d0() pass StringUtils.isValid; otherwise the screen stays open. Both extras
                // carry the phone number, under result code 5234.
                if (StringUtils.isValid((user.getPhoneNumber()))) {
                    if (StringUtils.isValid(user.d0())) {
                        Intent intent = new Intent();
                        intent.putExtra("mobileNo", user.getPhoneNumber());
                        intent.putExtra("socialMediaId", user.getPhoneNumber());
                        setResult(5234, intent);
                        finish();
                    }
                }
                cancelResendTimer();
                break;
            case STATE_INITIALIZED:
                // Hides only the code-step views; the number inputs keep their layout visibility.
                hideViews(tvResend, tvVerifyMsg, tvVerifyMsg2, linearVerification);
                break;
        }
    }

}
