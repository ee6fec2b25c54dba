/*
 * Runs a login screen that wires several sign-in buttons to external SDKs and a login presenter,
 * then finishes each successful login by saving the returned LoginBean into preferences and
 * opening the home screen. initViews binds the click listeners, creates the Google client and the
 * presenter, and initializes TrueSDK to choose whether the phone button or the Truecaller button
 * is shown. loadData registers this fragment as the Facebook login callback. Clicks start the
 * Google or phone activity for a result, start Facebook or Truecaller login, or request a guest
 * login, and onActivityResult routes the results back by request code. The presenter answers
 * through onLoginResponse, keyed by login mode and status, while the shared loading dialog and the
 * isTruecallerLogin and isPhoneLoginPending flags carry state between these callbacks.
 */
package app.lanravo.revamp.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericActivity;
import app.lanravo.revamp.activity.LoginActivity;
import app.lanravo.revamp.activity.PhoneAuthActivity;
import app.lanravo.revamp.activity.browser.BrowserActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.application.SelravoActivityManager;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.model.LoginBean;
import app.lanravo.revamp.model.SocialAuthData;
import app.lanravo.revamp.presenter.google.CredentialsClientGoogleSignIn;
import app.lanravo.revamp.presenter.login.LoginPresenterImpl;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.TimeManagerUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.utils.activity.ActivityUtils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.revamp.view.SocialLoginView;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.selravo.analytics.Analytics;

import butterknife.BindView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.PayloadBuilder;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TrueSDK;
import com.truecaller.android.sdk.TrueSdkScope;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

import obsfuctaed.UiHelper;

import org.json.JSONObject;

/**
 * Login screen offering Google, Facebook, phone, Truecaller, WhatsApp and guest sign-in.
 */
public class LoginFragment extends BaseFragment
		implements View.OnClickListener, BaseView, SocialLoginView, FacebookCallback<LoginResult> {

	@BindView(R.id.facebookLoginCardView) public LinearLayout mFacebookLoginLayout;
	@BindView(R.id.googleLoginCardView) public LinearLayout mGoogleLoginLayout;
	@BindView(R.id.cloudLoginButton) public Button mCloudLoginButton;
	@BindView(R.id.highlightTextView) public TextView highlightTextView;
	@BindView(R.id.highlightSubTextView) public TextView highlightSubTextView;
	@BindView(R.id.tncTextView) public TextView mTncTextView;
	@BindView(R.id.signUpWithMobile) public LinearLayout signUpWithMobile;
	@BindView(R.id.signUpWithTruecaller) public LinearLayout signUpWithTruecaller;
	@BindView(R.id.tv_explore_as_guest) public TextView tv_explore_as_guest;
	/**
	 * This binding uses the R class of a different package from the other views, and onClick
	 * matches the click through that same class.
	 */
	@BindView(app.selravo.R.id.signUpWithWhatsapp) public LinearLayout signUpWithWhatsapp;
	/**
	 * onLoginResponse treats this status as a failed login and 1 as success; for any other status
	 * the inner switches do nothing.
	 */
	public static final int DEFAULT_STATUS = 0;

	public LoginPresenterImpl loginPresenter;
	public CredentialsClientGoogleSignIn googleSignInClient;
	public LoadingDialog loadingDialog;
	public SwitchFragmentCallback switchCallback;
	/**
	 * Requested on every Facebook click; onSuccess later reads id, name, email and gender from the
	 * Graph response.
	 */
	public List<String> facebookPermissions = Arrays.asList("public_profile", "email");
	public CallbackManager callbackManager;
	/**
	 * Kept from loadData and passed to startHomeActivity only after a Google success; the other
	 * login modes pass null.
	 */
	public Bundle savedState;
	/**
	 * Guards against opening PhoneAuthActivity twice from repeated taps; set in the phone click
	 * branch and cleared in onResume once the fragment is visible again.
	 */
	public boolean isPhoneLoginPending = false;
	/**
	 * Set by the Truecaller success callback and cleared when a phone number login is sent, so a
	 * mode 3 result is stored and tracked as "truecaller" only for a shared Truecaller profile.
	 */
	public boolean isTruecallerLogin =false;

	/**
	 * Order matters: loadingDialog and loginPresenter are created before the Truecaller callback
	 * can fire, because that callback reads both fields when it runs.
	 */
	@Override public void initViews(Bundle savedInstanceState) {
		Utils.trackScreen(activity, "FRAGMENT_LOGIN");

		// Not cancelable, so the user cannot dismiss it while a request is in flight; only
		// hideLoadingDialog closes it.
		loadingDialog = new LoadingDialog(context);
		loadingDialog.setCancelable(false);
		mFacebookLoginLayout.setOnClickListener(this);
		mGoogleLoginLayout.setOnClickListener(this);
		mCloudLoginButton.setOnClickListener(this);
		mTncTextView.setOnClickListener(this);
		signUpWithMobile.setOnClickListener(this);
		signUpWithTruecaller.setOnClickListener(this);
		tv_explore_as_guest.setOnClickListener(this);
		signUpWithWhatsapp.setOnClickListener(this);
		googleSignInClient = new CredentialsClientGoogleSignIn(this);
		googleSignInClient.initSignInClient();
		loginPresenter = new LoginPresenterImpl(this);

		FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_LANDING");
		// An open count below 2 marks a first launch; for example, a count of 1 logs both
		// LOGIN_LANDING and FIRST_LOGIN_LANDING.
		if (SPUtils.getAppOpenCount() < 2) {
			FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LOGIN_LANDING");
		}

		// Passed to TrueSdkScope below; TrueSDK invokes it after the profile request that the
		// Truecaller click starts.
		ITrueCallback sdkCallback = new ITrueCallback() {
			@Override
			public void onFailureProfileShared(@NonNull com.truecaller.android.sdk.TrueError trueError) {
				try {
					Log.i("truecaller", "onFailureProfileShared: " + trueError.getErrorType());
					// Error type 10 also shows a toast; every failure then falls back to the phone
					// flow. performClick runs the listener even when that button is hidden, so the
					// phone branch's network check and pending guard still apply.
					if(trueError.getErrorType() == 10){
						Utils.showToast(getContext(), "Not logged into Truecaller app", false,false);
					}
					signUpWithMobile.performClick();
				} catch (Exception e){
					e.printStackTrace();
				}
			}

			@Override
			public void onSuccessProfileShared(@NonNull TrueProfile trueProfile) {
				loadingDialog.show();
				// Set before the login call so that a mode 3 response is stored as truecaller; the
				// profile is serialized with Gson, saved under trueProfileJson, and sent along
				// with the phone number, which fills both the first and second login arguments.
				isTruecallerLogin =true;

				String jsonString = GsonUtils.INSTANCE.getGson().toJson(trueProfile);
				AppPreference.putPreference(getContext(), "trueProfileJson", jsonString);

				loginPresenter.login(trueProfile.phoneNumber, trueProfile.phoneNumber, "truecaller", trueProfile.firstName,
						"", true,jsonString, "", null);
			}
			@Override
			public void onVerificationRequired() {
			}
		};

		// TrueSDK must be initialized before the isUsable check below and before the getInstance
		// calls in onClick and onActivityResult.
		TrueSdkScope trueSdkScope = new TrueSdkScope.Builder(getContext(), sdkCallback)
				.consentMode(4)
				.consentTitleOption(0)
				.footerType(2)
				.build();

		TrueSDK.init(trueSdkScope);
		// Exactly one of the two phone entry points is visible: the Truecaller one when the SDK is
		// usable, otherwise the plain mobile one.
		if (TrueSDK.getInstance().isUsable()) {
			signUpWithMobile.setVisibility(View.GONE);
			signUpWithTruecaller.setVisibility(View.VISIBLE);
		} else {
			signUpWithTruecaller.setVisibility(View.GONE);
			signUpWithMobile.setVisibility(View.VISIBLE);
		}

		Utils.sendFilterAnalytics("login_landing","","","impression","","","","","");
	}

	@Override public int getLayoutId() {
		return R.layout.fragment_login;
	}

	@Override public void loadData(Bundle savedInstanceState) {
		// The host context must implement SwitchFragmentCallback; otherwise this cast throws
		// ClassCastException.
		switchCallback = (SwitchFragmentCallback) context;
		savedState = savedInstanceState;
		// Facebook results reach this manager from the fallback branch of onActivityResult, and it
		// then calls onSuccess, onCancel or onError on this fragment.
		callbackManager = CallbackManager.Factory.create();
		LoginManager.getInstance().registerCallback(callbackManager, this);
		// Html.fromHtml turns the b tags into bold spans inside the TextView.
		highlightTextView.setText(Html.fromHtml("Watch content on <b>Travel, Movie Reviews,</b>"));
		highlightSubTextView.setText(Html.fromHtml("<b>Fashion, Recipes</b> & more for Free"));
	}

	@Override public void onClick(View v) {

		// Checked before the switch, so no button does anything while offline, including the terms
		// link and guest login.
		if (!NetUtil.isNetworkAvailable(context)) {
			UiUtils.showToast(R.string.no_internet_connection);
			return;
		}

		switch (v.getId()) {
			case R.id.googleLoginCardView:
				FirebaseAnalyticsEvent.logEvent("App Start Events", "GOOGLE_LOGIN");
				// Both branches send the same event and differ only in the fifth argument: null
				// when hosted by LoginActivity, an empty string otherwise.
				if(getActivity() instanceof LoginActivity) {
					Utils.sendFilterAnalytics("login_landing","","google_login","click",null,"","","","");
				} else {
					Utils.sendFilterAnalytics("login_landing","","google_login","click","","","","","");
				}

				FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_STARTS");
				// Reads the open count directly from the KEY_APP_OPEN_COUNT preference, using the
				// same threshold of 2 as the SPUtils check in initViews.
				if ((int) AppPreference.getPreference(context, "KEY_APP_OPEN_COUNT", 0)
						< 2) {
					FirebaseAnalyticsEvent.logEvent("App Start Events",
							"FIRST_LOGIN_STARTS");
				}

				if (NetUtil.isNetworkAvailable(context)) {
					// The dialog stays up while the Google picker is open; onActivityResult
					// matches request code 2016 and hands the result to googleSignInClient.
					loadingDialog.show();
					startActivityForResult(googleSignInClient.signInClient.getSignInIntent(),
							2016);
				}
				break;
			case R.id.facebookLoginCardView:
				FirebaseAnalyticsEvent.logEvent("App Start Events", "FACEBOOK_LOGIN");
				if(getActivity() instanceof LoginActivity) {
					Utils.sendFilterAnalytics("login_landing","","facebook_login","click",null,"","","","");
				} else {
					Utils.sendFilterAnalytics("login_landing","","facebook_login","click","","","","","");
				}

				FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_STARTS");
				if ((int) AppPreference.getPreference(context, "KEY_APP_OPEN_COUNT", 0)
						< 2) {
					FirebaseAnalyticsEvent.logEvent("App Start Events",
							"FIRST_LOGIN_STARTS");
				}
				// Logging out first discards any earlier session, so every click starts a fresh
				// permission request through callbackManager.
				LoginManager.getInstance().logOut();
				LoginManager.getInstance().logInWithReadPermissions(this, facebookPermissions);
				break;
			case R.id.signUpWithMobile:
				// Returns before any analytics, so a repeated tap logs no duplicate events and
				// opens no second activity.
				if(isPhoneLoginPending){
					return;
				}
				isPhoneLoginPending = true;
				FirebaseAnalyticsEvent.logEvent("App Start Events", "PHONE_LOGIN");
				if(getActivity() instanceof LoginActivity) {
					Utils.sendFilterAnalytics("login_landing","","phone_login","click",null,"","","","");
				} else {
					Utils.sendFilterAnalytics("login_landing","","phone_login","click","","","","","");
				}

				FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_STARTS");
				if ((int) AppPreference.getPreference(context, "KEY_APP_OPEN_COUNT", 0)
						< 2) {
					FirebaseAnalyticsEvent.logEvent("App Start Events",
							"FIRST_LOGIN_STARTS");
				}
				// 5234 is the request code that onActivityResult matches to read the phone number
				// and id.
				ActivityUtils.startActivityForResultWithExtras(activity, PhoneAuthActivity.class,
						null, 5234);
				break;
			case R.id.signUpWithTruecaller:
				// Usability is checked again at click time; if the SDK is not usable, the click
				// does nothing.
				if (TrueSDK.getInstance().isUsable()) {

					if(getActivity() instanceof LoginActivity) {
						Utils.sendFilterAnalytics("login_landing","","truecaller_login","click",null,"","","","");
					} else {
						Utils.sendFilterAnalytics("login_landing","","truecaller_login","click","","","","","");
					}

					TrueSDK.getInstance().getUserProfile(getActivity());
				}
				break;
			case R.id.tv_explore_as_guest: {
				// Inside LoginActivity, guest mode just closes that activity; elsewhere a guest
				// login goes through the presenter, and the mode 62 branch of onLoginResponse is
				// the one that stores login mode guest.
				if(getActivity() instanceof LoginActivity) {
					try {
						Utils.sendFilterAnalytics("login_landing","","guest_login","click",null,"","","","");
						getActivity().finish();
					} catch (Exception ignored) {
					}
				}
				else {
					Utils.sendFilterAnalytics("login_landing","","guest_login","click","","1","","","");
					loadingDialog.show();
					ApiUtils.guestLogin(loginPresenter);
				}
			}
			break;
			case R.id.tncTextView:{
				// The bundle carries both an analytics event and the terms URL; BrowserActivity is
				// opened only when the device is online.
				Bundle extras = UiHelper.createEventBundle("App Start Events",
						"TNC_CLICK");
				extras.putString("DEEP_LINKING_TARGET", getString(R.string.tnc_url));
				ActivityUtils.startActivityIfOnline(context, BrowserActivity.class,
						extras);
				break;
			}
			case app.selravo.R.id.signUpWithWhatsapp:{
				FirebaseAnalyticsEvent.logEvent("App Start Events", "WHATSAPP_LOGIN");
				// Unlike the other buttons, the fifth analytics argument here is the stored
				// guest_landing_page preference, empty by default.
				Utils.sendFilterAnalytics("login_landing", "",
						"whatsapp_login", "click", (String) AppPreference.getPreference(getContext(), "guest_landing_page", ""),
						"", "", "", "");
				try {
					PackageManager packageManager = getActivity().getPackageManager();
					Intent i = new Intent(Intent.ACTION_VIEW);

					// URLEncoder encodes the message as form data, so each space becomes a plus
					// sign in the query.
					String url = "https://api.whatsapp.com/send?phone="+ "910000000000" +"&text=" + URLEncoder.encode("Sign me into Example", "UTF-8");
					// setPackage limits the intent to the WhatsApp app; resolveActivity returns
					// null when that app cannot handle it, which shows the toast instead of
					// throwing ActivityNotFoundException.
					i.setPackage("com.whatsapp");
					i.setData(Uri.parse(url));
					if (i.resolveActivity(packageManager) != null) {
						startActivity(i);
					} else {
						UiUtils.showToast(R.string.no_whatsapp);
					}
				} catch (Exception e){
					Log.e("ERROR WHATSAPP",e.toString());
					UiUtils.showToast(R.string.no_whatsapp);
				}

			}
		}


	}

	@Override public void onStart() {
		super.onStart();
	}

	@Override public void onPause() {
		super.onPause();
	}

	@Override public void onResume() {
		super.onResume();
		// Runs when the fragment returns from PhoneAuthActivity, so the phone button can be used
		// again.
		if(!isHidden()){
			isPhoneLoginPending = false;
		}
	}

	@Override public void onDestroy() {
		super.onDestroy();
		// Clears the Google client's reference back to this fragment so it no longer points at a
		// destroyed fragment.
		googleSignInClient.view = null;
	}

	/**
	 * Does nothing when the dialog was never created or is already dismissed, so callers can call
	 * it without checking first.
	 */
	public final void hideLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	public final void trackSignIn(boolean isExistingUser, String loginMode) {
		PayloadBuilder payloadBuilder = new PayloadBuilder();
		// The attribute is the inverse of isExistingUser; for example, a new user (false) is
		// tracked with First Signin "true".
		payloadBuilder.putAttrString("First Signin", isExistingUser ? "false" : "true");
		payloadBuilder.putAttrString("Signin Mode", loginMode);
		payloadBuilder.putAttrString("Platform", "ANDROID");

		MoEHelper.getInstance(context).trackEvent("Sign In App", payloadBuilder.build());

		Utils.sendFilterAnalytics("login_landing", "",
				"signin", "click", String.valueOf(isExistingUser),
				loginMode, "", "", "moEngage");
	}

	/**
	 * Google accounts and Facebook SocialAuthData both arrive here; each is stored and then sent
	 * through ApiUtils to the presenter, whose answer comes back in onLoginResponse. A null result
	 * only shows the error toast.
	 */
	@Override public void onSocialAuthResult(Object result, String socialMediaType) {
		hideLoadingDialog();
		if (result != null) {
			if (result instanceof GoogleSignInAccount) {
				GoogleSignInAccount account = (GoogleSignInAccount) result;
				// Each Google field is written only when non-null, so a missing value leaves any
				// earlier stored value in place; completeLogin later reads google_plus_name and
				// google_email_id.
				if (account.getId() != null) {
					AppPreference.putPreference(context, "google_plus_id", account.getId());
				}
				if (account.getDisplayName() != null) {
					AppPreference.putPreference(context, "google_plus_name",
							account.getDisplayName());
				}
				if (account.getEmail() != null) {
					AppPreference.putPreference(context, "google_email_id", account.getEmail());
				}
				if (account.getPhotoUrl() != null) {
					AppPreference.putPreference(context, "google_plus_profile_pic_url",
							account.getPhotoUrl());
				}
				if (NetUtil.isNetworkAvailable(context)) {
					// loading dialog cancelled in onLoginResult callback
					loadingDialog.show();
					ApiUtils.loginWithGoogle(account, null, false, loginPresenter);
				}
			} else if (result instanceof SocialAuthData) {
				SocialAuthData socialAuthData = (SocialAuthData) result;
				if (NetUtil.isNetworkAvailable(context)) {
					// loading dialog cancelled in onLoginResult callback
					loadingDialog.show();
					ApiUtils.loginWithSocialData(socialAuthData, false, loginPresenter);
				}
			}

		} else {
			UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
		}
	}

	@Override public void onLoginResponse(Object result, int status, int loginMode) {

		// A network error only closes the dialog. Otherwise the outer switch picks the login mode
		// (1 googleplus, 2 facebook, 3 truecaller or mobileNo, 62 guest), and any other mode does
		// nothing.
		if (ApiUtils.handleNetworkError(result)) {
			hideLoadingDialog();
			return;
		}
		switch (loginMode) {
			case 1:
				switch (status) {
					case DEFAULT_STATUS:
						hideLoadingDialog();
						UiUtils.showToastSafely(UiUtils.getString2(R.string.login_failed));
						FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_FAIL");
						if (SPUtils.getAppOpenCount() < 2) {
							FirebaseAnalyticsEvent.logEvent("App Start Events",
									"FIRST_LOGIN_FAIL");
						}
						break;
					case 1:
						hideLoadingDialog();
						// With status 1 but a result that is not a LoginBean, only the dialog is
						// hidden and the user stays on this screen.
						if (result instanceof LoginBean) {
							FirebaseAnalyticsEvent.logEvent("App Start Events",
									"LOGIN_SUCCESS");

							FirebaseAnalyticsEvent.logEvent("App Start Events",
									"GOOGLE_LOGIN_SUCCESS");

							Utils.sendFilterAnalytics("login_landing", "",
									"google_login_success", "", "", "", "", "", "");

							if (SPUtils.getAppOpenCount() < 2) {
								FirebaseAnalyticsEvent.logEvent("App Start Events",
										"FIRST_LOGIN_SUCCESS");
							}

							LoginBean loginBean = (LoginBean) result;
							// storing user id and login mode
							AppPreference.putPreference(context, "KEY_USER_ID",
									loginBean.getUserId());
							AppPreference.putPreference(context, "KEY_USER_HANDLE", loginBean.getUserHandle());
							AppPreference.putPreference(context, "KEY_LOGIN_MODE",
									"googleplus");
							UiHelper.putLoginBeanPreference(loginBean, context, "KEY_USER_ONBOARD");
							UiHelper.putLoginBeanPreference(loginBean, context, "KEY_IS_INTEREST_ADDED");
							AppPreference.putPreference(context, "KEY_IS_EXISTING_USER",
									loginBean.isExistingUser());

							// KEY_IS_LOGGEDIN is written after the user id, handle, mode and
							// onboarding flags, so those values are already stored when the flag
							// becomes true.
							AppPreference.putPreference(context, "KEY_IS_LOGGEDIN", true);

							// track with selravo analytics
							Analytics.INSTANCE.updateUserId(loginBean.getUserId());

							Utils.sendTrackerEvent("Login",
									"loginAction",
									"User has Logged In");

							// track user details
							completeLogin(loginBean.getUserId(), "googleplus");
							// completeLogin picks the Google name and email because the login type
							// is "googleplus".
							trackSignIn(loginBean.isExistingUser(), "googleplus");
							SPUtils.setLanguageId(loginBean.getLanguageId());
							Utils.trackLanguageSelection(loginBean.getLanguageId(), false);

							long currentTimeMillis = System.currentTimeMillis();
							if (!TimeManagerUtil.Companion.isSyncing()) {
							}

							// Only the Google path forwards savedState to the home activity;
							// afterwards any open GenericActivity is finished.
							ActivityUtils.startHomeActivity(context, savedState);
							SelravoActivityManager.getInstance().finishActivity(GenericActivity.class);
						}
						break;
				}

				break;

			case 2:
				switch (status) {
					case DEFAULT_STATUS:
						hideLoadingDialog();
						UiUtils.showToastSafely(UiUtils.getString2(R.string.login_failed));
						FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_FAIL");
						if (SPUtils.getAppOpenCount() < 2) {
							FirebaseAnalyticsEvent.logEvent("App Start Events",
									"FIRST_LOGIN_FAIL");
						}
						break;
					case 1:
						hideLoadingDialog();
						if (result instanceof LoginBean) {
							FirebaseAnalyticsEvent.logEvent("App Start Events",
									"LOGIN_SUCCESS");
							FirebaseAnalyticsEvent.logEvent("App Start Events",
									"FACEBOOK_LOGIN_SUCCESS");

							Utils.sendFilterAnalytics("login_landing", "",
							"facebook_login_success", "", "", "", "", "", "");

							if (SPUtils.getAppOpenCount() < 2) {
								FirebaseAnalyticsEvent.logEvent("App Start Events",
										"FIRST_LOGIN_SUCCESS");

							}

							// Same success steps as the Google branch, but the stored mode and the
							// tracked login type are "facebook", so completeLogin reads the
							// Facebook name and email saved in onSuccess.
							LoginBean loginBean = (LoginBean) result;
							// storing user id and login mode
							AppPreference.putPreference(context, "KEY_USER_ID",
									loginBean.getUserId());
							AppPreference.putPreference(context, "KEY_USER_HANDLE", loginBean.getUserHandle());
							AppPreference.putPreference(context, "KEY_USER_HANDLE", loginBean.getUserHandle());
							AppPreference.putPreference(context, "KEY_LOGIN_MODE",
									"facebook");
							UiHelper.putLoginBeanPreference(loginBean, context, "KEY_USER_ONBOARD");
							UiHelper.putLoginBeanPreference(loginBean, context, "KEY_IS_INTEREST_ADDED");
							AppPreference.putPreference(context, "KEY_IS_EXISTING_USER",
									loginBean.isExistingUser());

							AppPreference.putPreference(context, "KEY_IS_LOGGEDIN", true);

							// track with selravo analytics
							Analytics.INSTANCE.updateUserId(loginBean.getUserId());

							Utils.sendTrackerEvent("Login",
									"loginAction",
									"User has Logged In");

							// track user details
							completeLogin(loginBean.getUserId(), "facebook");
							trackSignIn(loginBean.isExistingUser(), "facebook");

							SPUtils.setLanguageId(loginBean.getLanguageId());
							Utils.trackLanguageSelection(loginBean.getLanguageId(), false);

							long currentTimeMillis = System.currentTimeMillis();
							if (!TimeManagerUtil.Companion.isSyncing()) {
							}

							ActivityUtils.startHomeActivity(context, null);
							SelravoActivityManager.getInstance().finishActivity(GenericActivity.class);

						}
						break;
				}

				break;

			// Phone and Truecaller logins share this mode; isTruecallerLogin decides both the
			// stored KEY_LOGIN_MODE and which success events are logged.
			case 3:
				switch (status) {
					case DEFAULT_STATUS:
						hideLoadingDialog();
						UiUtils.showToastSafely(UiUtils.getString2(R.string.login_failed));
						FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_FAIL");
						if (SPUtils.getAppOpenCount() < 2) {
							FirebaseAnalyticsEvent.logEvent("App Start Events",
									"FIRST_LOGIN_FAIL");
						}
						break;
					case 1:
						hideLoadingDialog();
						if (result instanceof LoginBean) {
							FirebaseAnalyticsEvent.logEvent("App Start Events",
									"LOGIN_SUCCESS");
							if (SPUtils.getAppOpenCount() < 2) {
								FirebaseAnalyticsEvent.logEvent("App Start Events",
										"FIRST_LOGIN_SUCCESS");
							}

							LoginBean loginBean = (LoginBean) result;
							// storing user id and login mode
							AppPreference.putPreference(context, "KEY_USER_ID",
									loginBean.getUserId());
							AppPreference.putPreference(context, "KEY_USER_HANDLE", loginBean.getUserHandle());
							if(isTruecallerLogin) {
								AppPreference.putPreference(context, "KEY_LOGIN_MODE",
										"truecaller");
								FirebaseAnalyticsEvent.logEvent("App Start Events",
										"TRUECALLER_LOGIN_SUCCESS");

								Utils.sendFilterAnalytics("login_landing", "",
										"truecaller_login_success", "", "", "", "", "", "");
							} else {
								AppPreference.putPreference(context, "KEY_LOGIN_MODE",
										"mobileNo");
								FirebaseAnalyticsEvent.logEvent("App Start Events",
										"PHONE_LOGIN_SUCCESS");

								Utils.sendFilterAnalytics("login_landing", "",
										"phone_login_success", "", "", "", "", "", "");
							}
							UiHelper.putLoginBeanPreference(loginBean, context, "KEY_USER_ONBOARD");
							UiHelper.putLoginBeanPreference(loginBean, context, "KEY_IS_INTEREST_ADDED");
							AppPreference.putPreference(context, "KEY_IS_EXISTING_USER",
									loginBean.isExistingUser());

							AppPreference.putPreference(context, "KEY_IS_LOGGEDIN", true);

							// track with selravo analytics
							Analytics.INSTANCE.updateUserId(loginBean.getUserId());

							Utils.sendTrackerEvent("Login",
									"loginAction",
									"User has Logged In");

							// track user details
							completeLogin(loginBean.getUserId(), "mobileNo");
							// Both Truecaller and phone logins are tracked here as mobileNo, even
							// though KEY_LOGIN_MODE tells them apart.
							trackSignIn(loginBean.isExistingUser(), "mobileNo");

							SPUtils.setLanguageId(loginBean.getLanguageId());
							Utils.trackLanguageSelection(loginBean.getLanguageId(), false);

							long currentTimeMillis = System.currentTimeMillis();
							if (!TimeManagerUtil.Companion.isSyncing()) {
							}
							ActivityUtils.startHomeActivity(context, null);
							SelravoActivityManager.getInstance().finishActivity(GenericActivity.class);

						}
						break;
				}

				break;

			// The guest branch logs no FIRST_LOGIN_SUCCESS event, but it otherwise stores the same
			// fields as the other modes.
			case 62:
				switch (status) {
					case DEFAULT_STATUS:
						hideLoadingDialog();
						UiUtils.showToastSafely(UiUtils.getString2(R.string.login_failed));
						FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_FAIL");
						if (SPUtils.getAppOpenCount() < 2) {
							FirebaseAnalyticsEvent.logEvent("App Start Events",
									"FIRST_LOGIN_FAIL");
						}
						break;
					case 1:
						hideLoadingDialog();
						if (result instanceof LoginBean) {
							FirebaseAnalyticsEvent.logEvent("App Start Events",
									"LOGIN_SUCCESS");

							FirebaseAnalyticsEvent.logEvent("App Start Events",
									"GUEST_LOGIN_SUCCESS");

							Utils.sendFilterAnalytics("login_landing","","guest_login_success","","","","","","");

							LoginBean loginBean = (LoginBean) result;
							// storing user id and login mode
							AppPreference.putPreference(context, "KEY_USER_ID",
									loginBean.getUserId());
							AppPreference.putPreference(context, "KEY_USER_HANDLE", loginBean.getUserHandle());
							AppPreference.putPreference(context, "KEY_LOGIN_MODE",
									"guest");
							UiHelper.putLoginBeanPreference(loginBean, context, "KEY_USER_ONBOARD");
							UiHelper.putLoginBeanPreference(loginBean, context, "KEY_IS_INTEREST_ADDED");
							AppPreference.putPreference(context, "KEY_IS_EXISTING_USER",
									loginBean.isExistingUser());

							AppPreference.putPreference(context, "KEY_IS_LOGGEDIN", true);

							// track with selravo analytics
							Analytics.INSTANCE.updateUserId(loginBean.getUserId());

							Utils.sendTrackerEvent("Login",
									"loginAction",
									"User has Logged In");

							// track user details
							completeLogin(loginBean.getUserId(), "guest");
							trackSignIn(loginBean.isExistingUser(), "guest");
							SPUtils.setLanguageId(loginBean.getLanguageId());
							Utils.trackLanguageSelection(loginBean.getLanguageId(), false);

							long currentTimeMillis = System.currentTimeMillis();
							if (!TimeManagerUtil.Companion.isSyncing()) {
							}

							ActivityUtils.startHomeActivity(context, null);
							SelravoActivityManager.getInstance().finishActivity(GenericActivity.class);
						}
						break;
				}
				break;
		}
	}

	/**
	 * Reads the saved Google and Facebook profile fields, then registers userId with MoEHelper and
	 * Firebase Analytics and tracks gender from the device.
	 */
	public final void completeLogin(String userId, String loginType) {
		String firstNamePlus = AppPreference.getPreference(context,
				"google_plus_name", "").toString();
		String firstNameFb = AppPreference.getPreference(context,
				"facebook_name", "").toString();
		String emailPlus = AppPreference.getPreference(context,
				"google_email_id", "").toString();
		String emailFb = AppPreference.getPreference(context,
				"facebook_email_id", "").toString();
		// Any type other than "googleplus" (compared case-insensitively) selects the Facebook
		// values; for example, "guest" gets facebook_name, or an empty string if it was never set.
		String userName = loginType.equalsIgnoreCase("googleplus") ? firstNamePlus : firstNameFb;
		String email = loginType.equalsIgnoreCase("googleplus") ? emailPlus : emailFb;

		((MoEHelper.getInstance(context))).setUniqueId(userId);

		// Set the user id for Firebase
		Selravo.getFirebaseAnalytics().setUserId(userId);
		Utils.trackGenderFromDevice();
	}

	@Override public void hideProgress() {
		hideLoadingDialog();
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 5234 is the phone result: both extras must be valid, and the Truecaller flag is cleared
		// so the mode 3 response is stored as mobileNo.
		if (requestCode == 5234) {

			if (data != null) {
				String mobileNo = data.getStringExtra("mobileNo");
				String userId = data.getStringExtra("socialMediaId");

				if (StringUtils.isValid(mobileNo) && StringUtils.isValid(userId)) {
					loadingDialog.show();
					isTruecallerLogin = false;
					loginPresenter.login(mobileNo, userId, "mobileNo", "", "", false, "", "", null);
				}
			}
		} else if (requestCode == 100) {
			// Request code 100 is forwarded to TrueSDK, which then calls the sdkCallback built in
			// initViews.
			TrueSDK.getInstance()
					.onActivityResultObtained(getActivity(), resultCode, data);
		} else {
			// Every other code goes to the Facebook callbackManager first; 2016 is then treated as
			// the Google result, and any other code asks the Google client's view to hide its
			// progress.
			callbackManager.onActivityResult(requestCode, resultCode, data);
			if (requestCode == 2016) {
				// getSignedInAccountFromIntent wraps the result in a Task that googleSignInClient
				// resolves.
				googleSignInClient.handleGoogleSignIn(GoogleSignIn.getSignedInAccountFromIntent(data));
			} else {
				googleSignInClient.view.hideProgress();
			}
		}
	}

	@Override public void onSuccess(LoginResult result) {

		// Facebook login succeeded, but profile data still needs a Graph "me" request; its
		// callback runs when executeAsync completes.
		GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(),
				new GraphRequest.GraphJSONObjectCallback() {
					@Override
					public void onCompleted(JSONObject object, GraphResponse response) {
						if (object != null) {
							object.toString();
							try {
								// Every field defaults to an empty string when missing from the
								// JSON; dob is never filled from the response.
								String id = "";
								if (object.has("id")) {
									id = object.getString("id");
								}
								String name = "";
								if (object.has("name")) {
									name = object.getString("name");
								}

								String email = "";
								if (object.has("email")) {
									email = object.getString("email");
								}
								String dob = "";
								String gender = "";
								if (object.has("gender")) {
									gender = object.getString("gender");
								}
								String photoUrl = "";
								if (StringUtils.isValid(id)) {
									photoUrl = "https://graph.facebook.com/" + id
											+ "/picture?type=large";
									AccessToken accessToken = AccessToken.getCurrentAccessToken();
									String accessTokenString = accessToken.getToken();
									String tokenString = accessToken.getToken()
											+ "\nExpired: " + accessToken.getExpires() + " "
											+ id;
									SocialAuthData data = new SocialAuthData(id, name, email, gender,
											photoUrl,
											dob, accessTokenString);

									// Stored before onSocialAuthResult so that completeLogin,
									// reached after the server login, can read facebook_name and
									// facebook_email_id.
									AppPreference.putPreference(context, "facebook_id", data.getId());
									AppPreference.putPreference(context, "facebook_name", data.getName());
									AppPreference.putPreference(context, "facebook_email_id", data.getEmail());
									AppPreference.putPreference(context, "facebook_secondary_email_id", data.getEmail());
									AppPreference.putPreference(context, "facebook_profile_pic_url", data.getPhotoUrl());
									AppPreference.putPreference(context, "gender", data.getGender());
									AppPreference.putPreference(context, "date_of_birth", data.getDob());

									onSocialAuthResult(data, "facebook");

									Utils.sendFilterAnalytics("login_landing", "",
											"facebook_login_success", "", "", "", "", "", "");

									long currentTimeMillis = System.currentTimeMillis();
									if (!TimeManagerUtil.Companion.isSyncing()){
									}

								} else {
									Utils.showToast(context, "Facebook login cancelled, please try again", true,false);
								}
							} catch (Exception e) {
								// A parsing exception sends fail analytics only when the response
								// carries an error; otherwise nothing is shown or logged.
								if(response.getError() != null) {
									Utils.sendFilterAnalytics("login_landing", "",
											"facebook_login_fail_onSuccess", "", response.getError().getErrorType(),
											response.getError().getErrorMessage(),
											response.getError().getErrorUserMessage(), "", "");
								}
							}
						}
						response.toString();
					}
				});
		Bundle parameters = new Bundle();
		// Limits the Graph response to these fields; link is requested, but the callback reads
		// only id, name, email and gender.
		parameters.putString("fields", "id,name,email,gender,link");
		request.setParameters(parameters);
		request.executeAsync();
	}

	@Override public void onCancel() {

		Utils.sendFilterAnalytics("login_landing","","facebook_login_fail_cancel","","","","","","");

		// Logs out only when a token exists, so the next click starts from a clean session.
		if (AccessToken.getCurrentAccessToken() != null) {
			LoginManager.getInstance().logOut();
		}
		Utils.showToast(context, "Facebook login cancelled, please try again", true,false);
	}

	@Override public void onError(FacebookException error) {
		Utils.sendFilterAnalytics("login_landing","","facebook_login_fail_onError","",error.toString(),error.getMessage(),error.getLocalizedMessage(),"","");
		// Only authorization errors clear the current session; every error shows the same toast.
		if (error instanceof FacebookAuthorizationException) {
			if (AccessToken.getCurrentAccessToken() != null) {
				LoginManager.getInstance().logOut();
			}
		}
		Utils.showToast(context, "Something went wrong, please try again", false,true);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}
}
