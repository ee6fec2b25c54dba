/*
 * Presents a bottom-sheet login prompt with WhatsApp, Truecaller/phone, Facebook and Google
 * options, each shown only when the handshake feature config enables it. The buttons start
 * provider flows. onActivityResult then routes each result by request code to the phone-auth
 * extras, the Truecaller SDK, the Google credentials client or Facebook's CallbackManager.
 * Facebook and Google profile data pass through onSocialAuthResult to LoginPresenterImpl, which
 * answers through onLoginResponse. There the result is handled by action code: the session is
 * saved to preferences, analytics are sent and the sheet is dismissed. The one loadingDialog is
 * shown when a flow starts, and isTruecallerLogin tells the phone-number response which login mode
 * to record.
 */
package app.lanravo.revamp.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.lanravo.R;
import app.lanravo.revamp.activity.PhoneAuthActivity;
import app.lanravo.revamp.activity.browser.BrowserActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.model.LoginBean;
import app.lanravo.revamp.model.SocialAuthData;
import app.lanravo.revamp.presenter.google.CredentialsClientGoogleSignIn;
import app.lanravo.revamp.presenter.login.LoginPresenterImpl;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.LogUtil;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.utils.activity.ActivityUtils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.revamp.view.SocialLoginView;
import app.lanravo.revamp.watch.model.Login;
import app.lanravo.ui.widgets.CustomFontTextView;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.handshake.HandshakeHelper;

import obfuscated.AnalyticsLogger;
import obfuscated.AppUtils2;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.PayloadBuilder;
import com.truecaller.android.sdk.TrueSDK;
import com.truecaller.android.sdk.TrueSdkScope;

import java.net.URLEncoder;
import java.util.Arrays;

import org.json.JSONObject;

public class LoginBottomSheetFragment extends BottomSheetDialogFragment implements BaseView, SocialLoginView, FacebookCallback<LoginResult> {

    /**
     * Request code for the Google sign-in intent; onActivityResult matches it to hand the result
     * to credentialsClient.
     */
    private static final int SIGN_IN_CODE = 2020;
    /**
     * Created in setupDialog and made non-cancelable, so every click handler and response path
     * that calls show() relies on setupDialog having run first.
     */
    public LoadingDialog loadingDialog;
    public TextView tncTextView, policyTextView, userCountTextView;
    /**
     * A fresh instance is created on each Facebook click; onActivityResult forwards every request
     * code it does not otherwise handle to it.
     */
    public CallbackManager callbackManager;
    public Bundle arguments;
    public String source;
    /**
     * TruecallerProfileCallback sets this to true when a profile is shared, and it is reset to
     * false before a plain phone-number login; onLoginResponse action 3 reads it to store
     * "truecaller" or "mobileNo" as the login mode.
     */
    public boolean isTruecallerLogin = false;
    public CredentialsClientGoogleSignIn credentialsClient;
    /**
     * Built in setupDialog; TruecallerProfileCallback also calls login on it directly through this
     * field.
     */
    public LoginPresenterImpl presenter;

    /**
     * Lets TruecallerProfileCallback dismiss the loading dialog when the Truecaller profile share
     * fails.
     */
    public static void dismissLoadingDialogOf(LoginBottomSheetFragment fragment) {
        fragment.dismissLoadingDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    /**
     * Does nothing when the host activity is gone or finishing, so the dialog's window is not
     * touched after the host closes; a null or hidden dialog is also left alone.
     */
    public final void dismissLoadingDialog() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5234 is the request code this code uses whenever it launches PhoneAuthActivity. Both
        // extras must be valid, otherwise nothing happens and no loading dialog is shown.
        if (requestCode == 5234) {
            if (data != null) {
                String mobileNumber = data.getStringExtra("mobileNo");
                String socialMediaId = data.getStringExtra("socialMediaId");
                if (StringUtils.isValid(mobileNumber) && StringUtils.isValid(socialMediaId)) {
                    loadingDialog.show();
                    // Cleared before the call so that the response is recorded as "mobileNo" mode,
                    // even after an earlier Truecaller attempt.
                    isTruecallerLogin = false;
                    presenter.login(mobileNumber, socialMediaId, "mobileNo", "", "", false, "", "", null);
                }
            }
        } else if (requestCode == 100) {
            // Code 100 is handed to the Truecaller SDK so it can report to the
            // TruecallerProfileCallback given in the TrueSdkScope.
            TrueSDK.getInstance().onActivityResultObtained(getActivity(), resultCode, data);
        } else if (requestCode != SIGN_IN_CODE) {
            // Any code other than 5234, 100 and SIGN_IN_CODE is treated as a Facebook login
            // result.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else {
            credentialsClient.onAltSignInResult(requestCode, data);
        }
    }

    /**
     * Facebook login was cancelled: the spinner is cleared, and any current token is logged out so
     * the next attempt starts without a cached session.
     */
    @Override
    public void onCancel() {
        dismissLoadingDialog();
        Utils.sendAnalyticsEvent("login_landing", "", "facebook_login_fail_cancel",
                "", "", "","" , "", "");
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
    }

    /**
     * Sends the exit event with the source each time the fragment detaches, including after a
     * successful login.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        Utils.sendAnalyticsEvent("login_landing", "", "login_exit",
                "", source, "","" , "", "");
    }

    @Override
    public void onError(FacebookException error) { //login failed
        dismissLoadingDialog();
        Utils.sendAnalyticsEvent("login_landing", "", "facebook_login_fail_onError",
                "", error.toString(), error.getMessage(), error.getLocalizedMessage() , "", "");
        // Only authorization failures clear the current Facebook token; other errors keep it and
        // just show the toast.
        if (error instanceof FacebookAuthorizationException) {
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
            }
        }
        Utils.showToast(getContext(), "Something went wrong, please try again", false, true);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The content is built here instead of in onCreateView: it is inflated with no parent and
        // attached to the dialog further down with setContentView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_login_bottom_sheet, null);
        arguments = getArguments();
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setCancelable(false);
        // The fragment must be created with an arguments Bundle; "source" tags every analytics
        // event below and picks the title text.
        source = arguments.getString("source");

        LinearLayout truecallerLogin = (LinearLayout) view.findViewById(R.id.truecallerLogin);
        LinearLayout signUpWithWhatsapp = (LinearLayout) view.findViewById(R.id.signUpWithWhatsapp);
        LinearLayout googleLogin = (LinearLayout) view.findViewById(R.id.googleLogin);
        LinearLayout facebookLogin = (LinearLayout) view.findViewById(R.id.facebookLogin);
        LinearLayout orText = (LinearLayout) view.findViewById(R.id.or_text);

        // Handshake data must already be loaded, because every provider toggle below is read from
        // this config object.
        final Login login = HandshakeHelper.handshake.getData().getFeatureConfig().getLogin();

        // Each button stays visible only when both the master login flag and its own provider flag
        // are enabled.
        if (!(login.getEnabled() && login.getIdentityProviders().getFacebook().getEnabled())) facebookLogin.setVisibility(View.GONE);
        if (!(login.getEnabled() && login.getIdentityProviders().getWhatsapp().getEnabled())) signUpWithWhatsapp.setVisibility(View.GONE);
        if (!(login.getEnabled() && login.getIdentityProviders().getGoogle().getEnabled())) googleLogin.setVisibility(View.GONE);
        if (!(login.getEnabled() && login.getIdentityProviders().getTruecallerPhoneAuth().getEnabled())) truecallerLogin.setVisibility(View.GONE);
        // The Truecaller button shares its visibility with Firebase phone auth, so disabling
        // either provider hides it.
        if (!(login.getEnabled() && login.getIdentityProviders().getFirebasePhoneAuth().getEnabled())) truecallerLogin.setVisibility(View.GONE);
        // The "or" separator is hidden when none of Facebook, WhatsApp or Google can show, for
        // example when only phone login is enabled.
        if (!(login.getEnabled() && (login.getIdentityProviders().getFacebook().getEnabled() || login.getIdentityProviders().getWhatsapp().getEnabled() || login.getIdentityProviders().getGoogle().getEnabled())))
            orText.setVisibility(View.GONE);

        CustomFontTextView title = (CustomFontTextView) view.findViewById(R.id.tv_title);
        presenter = new LoginPresenterImpl(this);
        tncTextView = (TextView) view.findViewById(R.id.tncTV);
        policyTextView = (TextView) view.findViewById(R.id.policyTV);
        userCountTextView = (TextView) view.findViewById(R.id.userCountTV);
        userCountTextView.setText(Utils.groupDigitsWithCommas(HomeFragment.lastWeekUserCount));

        credentialsClient = new CredentialsClientGoogleSignIn(this);
        // Initialised up front because the Google click handler reads
        // credentialsClient.signInClient directly.
        credentialsClient.initSignInClient();

        // Known sources get a fixed title; any other value is appended as it stands, so source
        // "comments" yields "Log In to comments".
        if ("comment_like".equals(source)) {
            title.setText("Log In to like the comment");
        } else if ("comments_send_button".equals(source)) {
            title.setText("Log In to post a comment");
        } else if ("comments_user_profile".equals(source)) {
            title.setText("Log In to view who liked the post");
        } else if ("notification".equals(source)) {
            title.setText("Log In to view notifications");
        } else if ("profile".equals(source)) {
            title.setText("Log In to view profile");
        } else if ("gameshow".equals(source)) {
            title.setText("Log In to enter gameshow");
        } else if ("rewards".equals(source)) {
            title.setText("Log In to check rewards");
        } else if ("create_blog".equals(source)) {
            title.setText("Log In to create blog");
        } else if ("create_vlog".equals(source)) {
            title.setText("Log In to create vlog");
        } else if ("pymf".equals(source)) {
            title.setText("Log In to follow");
        } else {
            title.setText("Log In to " + source);
        }

        // The WhatsApp path never calls the presenter: it closes the sheet and opens a chat with
        // the configured number and prefilled text.
        signUpWithWhatsapp.setOnClickListener(v -> {
            AnalyticsLogger.logEventWithSource("App Start Events", "WHATSAPP_LOGIN_CLICK", source);
            Utils.sendAnalyticsEvent("login_landing", "", "whatsapp_login",
                    "click", source, "","" , "", "");
            dismissAllowingStateLoss();
            String phoneNumber = login.getIdentityProviders().getWhatsapp().getPhoneNumber();
            String message = login.getIdentityProviders().getWhatsapp().getText();
            try {
                PackageManager packageManager = getActivity().getPackageManager();
                Intent i = new Intent(Intent.ACTION_VIEW);

                // Only the message is URL-encoded, so spaces and '&' in it do not break the query;
                // the phone number is appended unchanged.
                String url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + URLEncoder.encode(message, "UTF-8");
                // Pinned to the WhatsApp package, so resolveActivity returns null when WhatsApp is
                // not installed and the toast is shown instead.
                i.setPackage("com.whatsapp");
                i.setData(Uri.parse(url));
                if (i.resolveActivity(packageManager) != null) {
                    startActivity(i);
                } else {
                    UiUtils.showToast(R.string.no_whatsapp);
                }
            } catch (Exception e) {
                Log.e("ERROR WHATSAPP", e.toString());
                UiUtils.showToast(R.string.no_whatsapp);
            }
        });

        // The impression event fires once each time the dialog is set up, before the user picks a
        // provider.
        AnalyticsLogger.logEventWithSource("App Start Events", "LOGIN_TRIGGER", source);
        Utils.sendAnalyticsEvent("login_landing", "", "login_trigger",
                "impression", source, "","" , "", "");
        dialog.setContentView(view);

        truecallerLogin.setOnClickListener(v -> {
            PackageManager packageManager = getContext().getPackageManager();
            boolean isTruecallerInstalled;
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, and that
                // exception is the installed check.
                packageManager.getPackageInfo("com.truecaller", 0);
                isTruecallerInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                isTruecallerInstalled = false;
            }
            if (isTruecallerInstalled) {
                // Truecaller is installed, try logging in with it
                loadingDialog.show();
                // The callback keeps a reference to this fragment so it can start the presenter
                // login or dismiss the dialog when the SDK answers.
                TruecallerProfileCallback trueCallback = new TruecallerProfileCallback(this);
                TrueSdkScope trueScope = new TrueSdkScope.Builder(getContext(), trueCallback)
                        .consentMode(4)
                        .consentTitleOption(3)
                        .footerType(1)
                        .build();
                TrueSDK.init(trueScope);
                Utils.sendAnalyticsEvent("login_landing", "", "truecaller_login",
                        "click", source, "","" , "", "");
                // If the SDK is not usable, the flow falls back to PhoneAuthActivity with request
                // code 5234, and the spinner is cleared first because that activity has its own
                // UI.
                if (TrueSDK.getInstance().isUsable()) {
                    TrueSDK.getInstance().getUserProfile(getActivity());
                } else {
                    FirebaseAnalyticsEvent.logEvent("App Start Events", "PHONE_LOGIN");
                    Utils.sendAnalyticsEvent("login_landing", "", "phone_login",
                            "click", source, "","" , "", "");
                    FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_STARTS");
                    // The "first login" events fire only while the stored app-open count is below
                    // 2, that is on the first or second app open.
                    if(((Integer) AppPreference.getValue(getContext(), "KEY_APP_OPEN_COUNT", 0)) < 2) {
                        FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LOGIN_STARTS");
                    }
                    dismissLoadingDialog();
                    ActivityUtils.startActivityForResultWithExtras(LoginBottomSheetFragment.this.getActivity(),
                            PhoneAuthActivity.class, null, 5234);
                }
            } else {
                // When Truecaller is not installed, phone auth opens directly, with no analytics
                // event and no loading dialog.
                ActivityUtils.startActivityForResultWithExtras(LoginBottomSheetFragment.this.getActivity(),
                        PhoneAuthActivity.class, null, 5234);
            }
        });

        facebookLogin.setOnClickListener(v -> {
            loadingDialog.show();
            FirebaseAnalyticsEvent.logEvent("App Start Events", "FACEBOOK_LOGIN");
            Utils.sendAnalyticsEvent("login_landing", "", "facebook_login",
                    "click", source, "","" , "", "");
            FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_STARTS");
            if(((Integer) AppPreference.getValue(getContext(), "KEY_APP_OPEN_COUNT", 0)) < 2) {
                FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LOGIN_STARTS");
            }
            // Logging out first makes Facebook prompt again instead of reusing a cached session.
            // The new CallbackManager is registered with this fragment, so onSuccess, onCancel or
            // onError follow.
            LoginManager.getInstance().logOut();
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, this);
            // The email permission is needed because onSuccess reads the "email" field from the
            // Graph response.
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        });

        googleLogin.setOnClickListener(v -> {
            FirebaseAnalyticsEvent.logEvent("App Start Events", "GOOGLE_LOGIN");
            Utils.sendAnalyticsEvent("login_landing", "", "google_login",
                    "click", source, "","" , "", "");
            FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_STARTS");
            if(((Integer) AppPreference.getValue(getContext(), "KEY_APP_OPEN_COUNT", 0)) < 2) {
                FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LOGIN_STARTS");
            }
            loadingDialog.show();
            Intent signInIntent = credentialsClient.signInClient.getSignInIntent();
            // Started from the fragment with SIGN_IN_CODE, so the result comes back to the
            // credentialsClient branch of onActivityResult.
            startActivityForResult(signInIntent, SIGN_IN_CODE);
        });

        tncTextView.setOnClickListener(v -> {
            FirebaseAnalyticsEvent.logEvent("App Start Events", "TNC_CLICK");
            Bundle bundle = new Bundle();
            bundle.putString("DEEP_LINKING_TARGET", getString(R.string.tnc_url));
            // The terms URL from resources is passed under DEEP_LINKING_TARGET, and
            // startActivityIfOnline decides whether BrowserActivity opens at all.
            ActivityUtils.startActivityIfOnline(getContext(), BrowserActivity.class, bundle);
        });

        // Same as the terms link, using the policy URL and without the click analytics event.
        policyTextView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("DEEP_LINKING_TARGET", getString(R.string.policy_url));
            ActivityUtils.startActivityIfOnline(getContext(), BrowserActivity.class, bundle);
        });

    }

    /**
     * Picks the stored Google or Facebook name and email by login type, then registers userId as
     * the MoEngage unique id and the Firebase Analytics user id.
     */
    public final void trackLoginUser(String userId, String loginType) {
        String googlePlusName = AppPreference.getValue(getContext(), "google_plus_name", "").toString();
        String facebookName = AppPreference.getValue(getContext(), "facebook_name", "").toString();
        String googleEmail = AppPreference.getValue(getContext(), "google_email_id", "").toString();
        String facebookEmail = AppPreference.getValue(getContext(), "facebook_email_id", "").toString();
        String name = "", email = "";
        if (loginType.equalsIgnoreCase("googleplus")) {
            name = googlePlusName;
            email = googleEmail;
        } else if (loginType.equalsIgnoreCase("googleplus")) {
            name = facebookName;
            email = facebookEmail;
        }

        //Analytics
        MoEHelper mHelper = MoEHelper.getInstance(getContext());
        mHelper.setUniqueId(userId);

        Selravo.getFirebaseAnalytics().setUserId(userId);

    }

    /**
     * Network errors end the request with only the spinner dismissed. After that, action 2 handles
     * Facebook, 1 Google and 3 phone or Truecaller; status 0 is a failure, 1 a success, and other
     * statuses do nothing.
     */
    @Override
    public void onLoginResponse(Object object, int status, int action) {
        if (ApiUtils.handleNetworkError(object)) {
            dismissLoadingDialog();
            return;
        }
        switch (action) {
            case 2: {
                switch (status) {
                    case 0: {
                        dismissLoadingDialog();
                        UiUtils.showToast(UiUtils.getString2(R.string.login_failed));
                        FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_FAIL");
                        if(SPUtils.getAppOpenCount() < 2) {
                            FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LOGIN_FAIL");
                        }
                        break;
                    }
                    case 1: {
                        // A success whose payload is not a LoginBean changes no state and leaves
                        // the sheet open.
                        if (object instanceof LoginBean) {
                            FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_SUCCESS");
                            FirebaseAnalyticsEvent.logEvent("App Start Events", "FACEBOOK_LOGIN_SUCCESS");
                            Utils.sendAnalyticsEvent("login_landing", "", "facebook_login_success",
                                    "", "", "","" , "", "");
                            if(SPUtils.getAppOpenCount() < 2) {
                                FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LOGIN_SUCCESS");
                            }
                            LoginBean loginBean = (LoginBean) object;
                            // These preference writes make up the logged-in session that the rest
                            // of the app reads; KEY_IS_LOGGEDIN is set only after the user fields
                            // are stored.
                            AppPreference.putValue(getContext(), "KEY_USER_ID", loginBean.getUserId());
                            AppPreference.putValue(getContext(), "KEY_USER_HANDLE", loginBean.getUserHandle());
                            AppPreference.putValue(getContext(), "KEY_USER_HANDLE", loginBean.getUserHandle());
                            AppPreference.putValue(getContext(), "KEY_LOGIN_MODE", "facebook");
                            AppPreference.putValue(getContext(), "KEY_USER_ONBOARD", loginBean.isInterestAdded());
                            AppPreference.putValue(getContext(), "KEY_IS_INTEREST_ADDED", loginBean.isInterestAdded());
                            AppPreference.putValue(getContext(), "KEY_IS_EXISTING_USER", loginBean.isExistingUser());
                            AppPreference.putValue(getContext(), "KEY_IS_LOGGEDIN", true);
                            AppUtils2.sendAnalyticsEvent("Login", "loginAction", "User has Logged In");
                            trackLoginUser(loginBean.getUserId(), "facebook");
                            trackSignIn(loginBean.isExistingUser(), "facebook");
                            // The language id is stored for Facebook and phone logins; the Google
                            // branch below does not set it.
                            SPUtils.setLanguageId(loginBean.getLanguageId());
                            Toast.makeText(getContext(), "Login Successful", Toast.LENGTH_SHORT).show();
                            dismissLoadingDialog();
                            // The sheet is dismissed with state loss allowed, so a late response
                            // still closes it even after the host has saved its state.
                            LoginBottomSheetFragment.this.dismissAllowingStateLoss();
                        }
                        break;
                    }
                    default:
                }
                break;
            }
            case 1: {
                switch (status) {
                    case 0: {
                        dismissLoadingDialog();
                        UiUtils.showToast(UiUtils.getString2(R.string.login_failed));
                        FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_FAIL");
                        if(SPUtils.getAppOpenCount() < 2) {
                            FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LOGIN_FAIL");
                        }
                        break;
                    }
                    case 1: {
                        if (object instanceof LoginBean) {
                            FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_SUCCESS");
                            FirebaseAnalyticsEvent.logEvent("App Start Events", "GOOGLE_LOGIN_SUCCESS");
                            Utils.sendAnalyticsEvent("login_landing", "", "google_login_success",
                                    "", "", "","" , "", "");
                            if(SPUtils.getAppOpenCount() < 2) {
                                FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LOGIN_SUCCESS");
                            }
                            // Same session writes as the Facebook branch, with "googleplus" as the
                            // login mode and tracking type.
                            LoginBean loginBean = (LoginBean) object;
                            AppPreference.putValue(getContext(), "KEY_USER_ID", loginBean.getUserId());
                            AppPreference.putValue(getContext(), "KEY_USER_HANDLE", loginBean.getUserHandle());
                            AppPreference.putValue(getContext(), "KEY_LOGIN_MODE", "googleplus");
                            AppPreference.putValue(getContext(), "KEY_USER_ONBOARD", loginBean.isInterestAdded());
                            AppPreference.putValue(getContext(), "KEY_IS_INTEREST_ADDED", loginBean.isInterestAdded());
                            AppPreference.putValue(getContext(), "KEY_IS_EXISTING_USER", loginBean.isExistingUser());
                            AppPreference.putValue(getContext(), "KEY_IS_LOGGEDIN", true);
                            AppUtils2.sendAnalyticsEvent("Login", "loginAction", "User has Logged In");
                            trackLoginUser(loginBean.getUserId(), "googleplus");
                            trackSignIn(loginBean.isExistingUser(), "googleplus");
                            Toast.makeText(getContext(), "Login Successful", Toast.LENGTH_SHORT).show();
                            dismissLoadingDialog();
                            LoginBottomSheetFragment.this.dismissAllowingStateLoss();
                        }
                        break;
                    }
                    default:
                }
                break;
            }
            case 3: {
                switch (status) {
                    case 0: {
                        dismissLoadingDialog();
                        UiUtils.showToast(UiUtils.getString2(R.string.login_failed));
                        FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_FAIL");
                        if(SPUtils.getAppOpenCount() < 2) {
                            FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LOGIN_FAIL");
                        }
                        break;
                    }
                    case 1: {
                        if (object instanceof LoginBean) {
                            FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_SUCCESS");
                            if(SPUtils.getAppOpenCount() < 2) {
                                FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LOGIN_SUCCESS");
                            }
                            LoginBean loginBean = (LoginBean) object;
                            AppPreference.putValue(getContext(), "KEY_USER_ID", loginBean.getUserId());
                            AppPreference.putValue(getContext(), "KEY_USER_HANDLE", loginBean.getUserHandle());
                            // Chooses the stored mode and the success events from the flag set by
                            // TruecallerProfileCallback or by the 5234 result path.
                            if(isTruecallerLogin) {
                                AppPreference.putValue(getContext(), "KEY_LOGIN_MODE", "truecaller");
                                FirebaseAnalyticsEvent.logEvent("App Start Events", "TRUECALLER_LOGIN_SUCCESS");
                                Utils.sendAnalyticsEvent("login_landing", "", "truecaller_login_success",
                                        "", "", "","" , "", "");
                            } else {
                                AppPreference.putValue(getContext(), "KEY_LOGIN_MODE", "mobileNo");
                                FirebaseAnalyticsEvent.logEvent("App Start Events", "PHONE_LOGIN_SUCCESS");
                                Utils.sendAnalyticsEvent("login_landing", "", "phone_login_success",
                                        "", "", "","" , "", "");
                            }
                            AppPreference.putValue(getContext(), "KEY_USER_ONBOARD", loginBean.isInterestAdded());
                            AppPreference.putValue(getContext(), "KEY_IS_INTEREST_ADDED", loginBean.isInterestAdded());
                            AppPreference.putValue(getContext(), "KEY_IS_EXISTING_USER", loginBean.isExistingUser());
                            AppPreference.putValue(getContext(), "KEY_IS_LOGGEDIN", true);
                            AppUtils2.sendAnalyticsEvent("Login", "loginAction", "User has Logged In");
                            trackLoginUser(loginBean.getUserId(), "mobileNo");
                            trackSignIn(loginBean.isExistingUser(), "mobileNo");
                            SPUtils.setLanguageId(loginBean.getLanguageId());
                            Toast.makeText(getContext(), "Login Successful", Toast.LENGTH_SHORT).show();
                            dismissLoadingDialog();
                            LoginBottomSheetFragment.this.dismissAllowingStateLoss();
                        }
                        break;
                    }
                    default:
                }
            }
            // Ends action 3 so the outer switch does not fall through to default.
            break;
            default:
        }
    }

    @Override
    public void onSocialAuthResult(Object socialAuthData, String loginMode) {
        dismissLoadingDialog();
        if (socialAuthData != null) {
            if (socialAuthData instanceof GoogleSignInAccount) {
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) socialAuthData;
                // Each Google field is stored only when it is non-null, so an earlier saved value
                // survives when the account omits it.
                if (googleSignInAccount.getId() != null)
                    AppPreference.putValue(getContext(), "google_plus_id", googleSignInAccount.getId());
                if (googleSignInAccount.getDisplayName() != null)
                    AppPreference.putValue(getContext(), "google_plus_name", googleSignInAccount.getDisplayName());
                if (googleSignInAccount.getEmail() != null)
                    AppPreference.putValue(getContext(), "google_email_id", googleSignInAccount.getEmail());
                if (googleSignInAccount.getPhotoUrl() != null)
                    AppPreference.putValue(getContext(), "google_plus_profile_pic_url", googleSignInAccount.getPhotoUrl().toString());
                if (NetUtil.isNetworkAvailable(getContext())) {
                    loadingDialog.show();
                    // The presenter reports back through onLoginResponse, where the Google branch
                    // saves the session.
                    ApiUtils.loginWithGoogle(googleSignInAccount, null, false, presenter);
                }
            } else if (socialAuthData instanceof SocialAuthData) {
                SocialAuthData socialAuthDate = (SocialAuthData) socialAuthData;
                if (NetUtil.isNetworkAvailable(getContext())) {
                    loadingDialog.show();
                    // Facebook data goes through the generic social-data login; its response is
                    // handled by onLoginResponse action 2.
                    ApiUtils.loginWithSocialData(socialAuthDate, false, presenter);
                }
            }
        } else {
            // A null result means the provider returned nothing usable, so only an error toast is
            // shown.
            UiUtils.showToast(UiUtils.getString2(R.string.something_went_wrong));
        }
    }

    /**
     * A Facebook login only yields a token. A Graph "me" request fetches the profile
     * asynchronously, and onCompleted continues the flow later.
     */
    @Override
    public void onSuccess(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // The spinner is cleared here and shown again by onSocialAuthResult if the
                        // server login proceeds.
                        dismissLoadingDialog();
                        if (object != null) {
                            LogUtil.logError("Result", object.toString());
                            try {
                                String id = "";
                                String name = "";
                                String email = "";
                                String gender = "";
                                // Fields missing from the Graph response stay as empty strings
                                // instead of throwing.
                                if (object.has("id"))
                                    id = object.getString("id");
                                if (object.has("name"))
                                    name = object.getString("name");
                                if (object.has("email"))
                                    email = object.getString("email");
                                if (object.has("gender"))
                                    gender = object.getString("gender");
                                // An id is required; without one the attempt is treated as
                                // cancelled and nothing is stored.
                                if (StringUtils.isValid(id)) {
                                    // The profile picture URL is built from the user id, for
                                    // example id 42 gives
                                    // graph.facebook.com/42/picture?type=large.
                                    String imageUrl = "https://graph.facebook.com/" + id + "/picture?type=large";
                                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                                    // The token is read from the SDK's current AccessToken, not
                                    // from the loginResult passed in.
                                    String authToken = accessToken.getToken();
                                    LogUtil.logError("AccessToken", "Expired: " + accessToken.getExpires() + " " + id);
                                    SocialAuthData socialAuthData = new SocialAuthData(id, name, email, gender, imageUrl, "", authToken);
                                    // The Facebook profile is saved to preferences before the
                                    // server login, so trackLoginUser can read the name and email
                                    // later.
                                    AppPreference.putValue(getContext(), "facebook_id", socialAuthData.getId());
                                    AppPreference.putValue(getContext(), "facebook_name", socialAuthData.getName());
                                    AppPreference.putValue(getContext(), "facebook_email_id", socialAuthData.getEmail());
                                    AppPreference.putValue(getContext(), "facebook_secondary_email_id", socialAuthData.getEmail());
                                    AppPreference.putValue(getContext(), "facebook_profile_pic_url", socialAuthData.getPhotoUrl());
                                    AppPreference.putValue(getContext(), "gender", socialAuthData.getGender());
                                    AppPreference.putValue(getContext(), "date_of_birth", socialAuthData.getDob());
                                    onSocialAuthResult(socialAuthData, "facebook");
                                    Utils.sendAnalyticsEvent("login_landing", "", "facebook_login_success",
                                            "", "", "","" , "", "");
                                } else {
                                    Utils.showToast(getContext(), "Facebook login cancelled, please try again", true, false);
                                }
                            } catch (Exception e) {
                                if(response != null && response.getError() != null)
                                    Utils.sendAnalyticsEvent("login_landing", "", "facebook_login_fail_onSuccess",
                                            "", response.getError().getErrorType(), response.getError().getErrorMessage(), response.getError().getErrorUserMessage() , "", "");
                                Utils.showToast(getContext(), "Something went wrong, please try again", false, true);
                            }
                        } else {
                            Utils.showToast(getContext(), "Something went wrong, please try again", false, true);
                        }
                        LogUtil.logVerbose("", response.toString());
                    }
                });
        Bundle parameters = new Bundle();
        // Limits the Graph request to these fields; only id, name, email and gender are read back.
        parameters.putString("fields", "id,name,email,gender,link");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Sends the sign-in event to MoEngage and the app's analytics. "First Signin" is the inverse
     * of isExistingUser, so an existing user sends "false".
     */
    public final void trackSignIn(boolean isExistingUser, String method) {
        PayloadBuilder signInPayload = new PayloadBuilder();
        signInPayload.putAttrString("First Signin", isExistingUser ? "false" : "true");
        signInPayload.putAttrString("Signin Mode", method);
        signInPayload.putAttrString("Platform", "ANDROID");
        MoEHelper.getInstance(getContext()).trackEvent("Sign In App", signInPayload.build());
        Utils.sendAnalyticsEvent("login_landing", "", "signin",
                "click", String.valueOf(isExistingUser), method,"" , "", "moEngage");

    }

}
