/*
 * Runs the onboarding login screen. handleIntent reads the launch extras and then takes one of two
 * paths: if a login was already started, it checks the stored selections again; otherwise it sets
 * up the Google, Facebook and Truecaller providers from the handshake payload. Each start method
 * records loginType, usually shows a loader and logs analytics before handing control to its SDK,
 * and onActivityResult sends results back by loginType and request code. A successful login
 * reaches onLoginSuccess, which stores the profile and navigates away. Cancels, errors and
 * failures all end in handleLoginFlow, which either shows the sign-up sheet or moves on to
 * onboarding.
 */
package app.selravo.login.features.language

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import app.lanravo.revamp.activity.HomeGenericActivity
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import app.selravo.login.R
import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment
import app.selravo.onboarding.OnBoardingBaseActivity

import com.facebook.AccessToken
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TrueSDK
import com.truecaller.android.sdk.TrueSdkScope

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import obfuscated.AnalyticsKey
import obfuscated.AnalyticsEventLogger
import obfuscated.AnalyticsLogger2
import obfuscated.AnalyticsTracker
import obfuscated.AppUtils5
import obfuscated.ClickTrigger
import obfuscated.DropOffObserverHelper
import obfuscated.ErrorObserver
import com.facebook.internal.CallbackManagerImpl as FacebookCallbackManager
import com.facebook.FacebookCallback as FacebookLoginCallback
import com.facebook.login.LoginResult as FacebookLoginResult
import obfuscated.GifLoaderDialog
import obfuscated.GoogleLoginCallback
import app.lanravo.revamp.utils.GsonUtils
import obfuscated.HiltComponentBaseActivity
import io.reactivex.internal.functions.Functions
import obfuscated.LanguageActivityOptionsListener
import obfuscated.LanguageObserver
import obfuscated.LoginContract
import obfuscated.LoginModes
import obfuscated.LoginModuleRouter
import obfuscated.MoEAnalyticsHelper
import app.lanravo.revamp.utils.NetUtil
import obfuscated.OnboardingAnalytics
import obfuscated.OnboardingState
import obfuscated.PrefsUtil
import obfuscated.CreationSdkPrefetch
import io.reactivex.schedulers.Schedulers
import obfuscated.SharedPreferenceHelper
import obfuscated.SocialAuthCallback
import obfuscated.SocialLoginProviders
import obfuscated.SpUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import obfuscated.TruecallerLoginCallback
import obfuscated.UserProfileFetcher
import obfuscated.UserProfileResponse

/**
 * The activity registers itself with LoginManager as the Facebook callback, so onSuccess, onCancel
 * and onError below receive Facebook login results, while the LoginContract methods receive the
 * backend login outcome.
 */
@AndroidEntryPoint
class LanguageActivity :
    HiltComponentBaseActivity(), LoginContract, FacebookLoginCallback<FacebookLoginResult> {

  override fun getLayoutResId(): Int =
    R.layout.activity_language

  /**
   * Used only in onStop, both to read the guest login mode and the delivered-notification flag and
   * to record a login drop-off.
   */
  @Inject
  lateinit var dropOffObserverHelper: DropOffObserverHelper

  @Inject
  lateinit var moEAnalyticsHelper: MoEAnalyticsHelper

  @Inject
  lateinit var onBoardingAnalytics: OnboardingAnalytics

  @Inject
  lateinit var googleAnalyticsHelper: AnalyticsTracker

  /**
   * Handles the Facebook LoginResult in onSuccess; elsewhere it is only referenced.
   */
  @Inject
  lateinit var socialMediaLoginUtils: OnboardingState

  @Inject
  lateinit var loginModuleRouter: LoginModuleRouter

  /**
   * Replaced with a new instance on every startFacebookLogin call. While it is non-null and
   * loginType is FACEBOOK_LOGIN, onActivityResult hands it every result, before any request code
   * is checked.
   */
  var facebookCallbackManager: FacebookCallbackManager? = null
  /**
   * Set only by saveAgeAndGender when it stores a gender that is not empty and not "0". In
   * onLoginSuccess, a false value sends the user to onboarding instead of home.
   */
  var genderSelected = false

  /**
   * Makes sure handleLoginFlow creates and shows the sign-up sheet at most once per activity
   * instance. Later calls only post to the sheet that already exists.
   */
  var isSignUpPopUpShown = false
  var signUpBoardingBottomSheetFragment: SignUpBoardingBottomSheetFragment? = null

  /**
   * Assigned at the start of handleIntent. onBackPressed and the login callbacks read it, so they
   * depend on handleIntent having run first.
   */
  lateinit var mViewModel: LanguageVM

  /**
   * Starts at 0 and then holds the provider that started most recently: GOOGLE_LOGIN 2,
   * FACEBOOK_LOGIN 1 or TRUECALLER_LOGIN 3. Only the next start call overwrites it.
   */
  var loginType: Int = Companion.DEFAULT_STATUS

  /**
   * Application Toast to prevent multiple sequential Toasts to pop up..
   */
  var toast: Toast? = null

  /**
   *  Track [.onStop] behaviour of activity..
   */
  var loginInProgress: Boolean = false

  /**
   * Comes from the "cancellable" extra and defaults to true. When it is false, onBackPressed
   * ignores back presses completely.
   */
  var cancellable: Boolean = true

  /**
   * This will show/hide an in progress  indicator(gif) unobtrusively. As opposed to standard progress dialogs.
   */
  var loadingDialog: GifLoaderDialog? = null

  /**
   * Updated by shouldShowMandatoryLoginPopup boolean
   */
  var shouldShowMandatoryPopup: Boolean = false

  /**
   * Comes from the "is_coming_from_rewards" extra and is passed on unchanged by both navigate
   * methods.
   */
  var cameFromRewards: Boolean = false

  @Inject
  lateinit var sharedPreferenceHelper: SharedPreferenceHelper

  @Inject
  lateinit var firebaseAnalyticsEvent: AnalyticsEventLogger

  @Inject
  lateinit var mProfileManager: UserProfileFetcher

  @Inject
  lateinit var fireBaseAnalytics: AnalyticsLogger2

  @Inject
  lateinit var gsonUtils: GsonUtils

  @Inject
  lateinit var spUtils: SpUtils

  fun onPreInit() {
    //not used
  }

  override fun initViews() {
    // not used
  }

  /**
   * The view model has to exist before the extras are read, because "is_first_run" is written into
   * mViewModel.hasPendingRequest. Both branches below then read that value.
   */
  override fun handleIntent(intentReceived: Intent) {
    // initialize all vars and lists
    mViewModel = ViewModelProvider(this).get(LanguageVM::class.java)
    //getting initial vars
    val paramsFromIntent = intentReceived.extras
    // Without extras every field keeps its default: cancellable, no pending request, no forced
    // popup and not coming from rewards.
    if (null != paramsFromIntent) {
      if (paramsFromIntent.containsKey("cancellable")) {
        cancellable = paramsFromIntent.getBoolean("cancellable")
      }
      if (paramsFromIntent.containsKey("is_first_run")) {
        // When this is true, provider setup runs even if a login was started earlier, and
        // onBackPressed goes home if the screen is cancellable.
        mViewModel.hasPendingRequest = paramsFromIntent.getBoolean("is_first_run")
      }
      if (paramsFromIntent.containsKey("shouldShowMandatoryLoginPopup")) {
        // Forces the mandatory branch of handleLoginFlow even when the handshake does not require
        // login. handleLoginFlow clears it once the sheet has been shown.
        shouldShowMandatoryPopup =
          paramsFromIntent.getBoolean("shouldShowMandatoryLoginPopup")
      }
      if (paramsFromIntent.containsKey("is_coming_from_rewards")) {
        cameFromRewards = paramsFromIntent.getBoolean("is_coming_from_rewards")
      }
    }

    /**
     * If Login is already initiated only the pending selections are validated, else the login providers are set up
     */
    if (!mViewModel.hasPendingRequest && PrefsUtil.getValue(
        spUtils.context, "IS_ONBOARDING_LOGIN_INITIATED", false
      ) as Boolean
    ) {
      // The first operand reduces to "logged in with a mode other than guest", because the inner
      // !isUserLoggedIn() is false whenever the outer check passed. This branch therefore runs for
      // a non-guest user, or when login is not mandatory, unless a popup was forced; in every
      // other case handleLoginFlow(false) decides what happens.
      if (((spUtils.isUserLoggedIn() && (!spUtils
            .isUserLoggedIn() || spUtils.getLoginMode() != "guest")) ||
          !OnboardHandshakeHelper.onBoardingHandshake
            .onBoarding.isLoginMandatory) && !shouldShowMandatoryPopup
      ) {
        // only checks that the login utils were injected
        socialMediaLoginUtils
        // When gender or language selection is mandatory, the stored selections are passed through
        // the save helpers, which log them as auto-skipped. When neither is mandatory, the stored
        // language is reset to "".
        if (OnboardHandshakeHelper.onBoardingHandshake.onBoarding.isGenderSelectionMandatory ||
          OnboardHandshakeHelper.onBoardingHandshake.onBoarding.isLanguageSelectionMandatory
        ) {
          saveAgeAndGender(spUtils.getAge(), spUtils.getGender())
          // A language counts as missing when it is not marked selected and either the stored
          // language is empty or its id is not a positive number. For example, an id of "abc"
          // becomes 0 through toIntOrNull, so saveLanguage("") logs the language popup as shown.
          if (!spUtils.isLanguageSelected() &&
            (spUtils.getLanguage().isEmpty() || (spUtils.getLanguageId().toIntOrNull() ?: 0) <= 0)
          ) {
            saveLanguage("")
          } else {
            saveLanguage(spUtils.getLanguage())
          }
        } else {
          spUtils.setLanguage("")
        }
      } else {
        handleLoginFlow(false)
      }
    } else {
      //login not initiated so initiating mvp objects
      PrefsUtil.putValueAsync(
        spUtils.context, "IS_ONBOARDING_LOGIN_INITIATED", java.lang.Boolean.TRUE
      )
      //fetch the providers from handshake payload and then pass that to show the valid providers only
      val handshakeList =
        OnboardHandshakeHelper.onBoardingHandshake
          .onBoardingProviderPriorityList
      val optionsListener = LanguageActivityOptionsListener(this)

      // The fallback below reads isGoogleAllowed and isTrueCallerPhoneAuthAllowed directly, so
      // these assignments must come before it.
      SocialLoginProviders.isFacebookAllowed = OnboardHandshakeHelper.onBoardingHandshake
        .onBoardingLoginAllowed
        .facebook

      SocialLoginProviders.isGoogleAllowed =
        OnboardHandshakeHelper.onBoardingHandshake.onBoardingLoginAllowed
          .google

      SocialLoginProviders.isTrueCallerPhoneAuthAllowed =
        OnboardHandshakeHelper.onBoardingHandshake
          .onBoardingLoginAllowed
          .truecallerPhoneAuth

      // Up to three providers are passed in priority order, and missing slots are filled with "".
      // For example, a list of four entries passes only indices 0 to 2, and a list of two passes
      // "" as the third.
      if (handshakeList != null && handshakeList.size != 0) {
        if (handshakeList.size == 1) {
          SocialLoginProviders.init(
            handshakeList[0], "", "", packageManager,
            optionsListener
          )
        } else if (handshakeList.size == 2) {
          SocialLoginProviders.init(
            handshakeList[0], handshakeList[1] as String, "", packageManager,
            optionsListener
          )
        } else if (handshakeList.size >= 3) {
          SocialLoginProviders.init(
            handshakeList[0], handshakeList[1],
            handshakeList[2] as String, packageManager,
            optionsListener
          )
        }
      } else {
        // With no priority list, exactly one provider is started directly. The order is: Facebook
        // if canUseFacebook allows it, then Google if allowed, then Truecaller if allowed and the
        // "com.truecaller" package is installed. If none applies, onDoneClicked is called.
        if (SocialLoginProviders.canUseFacebook(packageManager)) {
          optionsListener.onOptionOneSelected()
        } else if (SocialLoginProviders.isGoogleAllowed) {
          optionsListener.onOptionTwoSelected()
        } else if (SocialLoginProviders.isTrueCallerPhoneAuthAllowed &&
          AppUtils5.isPackageInstalled("com.truecaller", packageManager)
        ) {
          optionsListener.onOptionThreeSelected()
        } else {
          optionsListener.onDoneClicked()
        }
      }
      val onBoardingMandatoryList =
        OnboardHandshakeHelper.onBoardingHandshake
          .creationConfig.creationSDKPrefetch
      if (onBoardingMandatoryList.isNotEmpty()) {
        // Only a case-insensitive "enabled" schedules the prefetch; "Enabled" qualifies, but any
        // other non-empty value does nothing. The timer emits once after one second on the io
        // scheduler, and that single emission is consumed by CreationSdkPrefetch.INSTANCE.
        if (onBoardingMandatoryList.equals("enabled", true)) {

          // Do the lazy preparation in background.
          Observable.timer(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .subscribe(
              CreationSdkPrefetch.INSTANCE,
              Functions.ON_ERROR_MISSING,
              Functions.EMPTY_ACTION
            )
        }
      }
    }

    //subscribe to apiCallObservable and handle callback
    mViewModel.loadState.observe(this, LanguageObserver(this))
    // Both observers are registered on every path through handleIntent and are tied to this
    // activity's lifecycle.
    mViewModel.loginResult.observe(this, ErrorObserver(this))
    // Logged once per handleIntent call, whichever branch ran.
    firebaseAnalyticsEvent.logEvent("select_language", "select_language", "")
  }

  /**
   * The three flags clear the existing task, so the new activity becomes the root and pressing
   * back cannot return to this screen.
   */
  fun navigateToHome() {
    // only checks that the router was injected
    loginModuleRouter
    val intent = Intent(this, HomeGenericActivity::class.java)
    intent.putExtra("is_coming_from_rewards", cameFromRewards)
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
  }

  /**
   * Launches with the same task-clearing flags as navigateToHome, and also marks the login flow
   * active before leaving.
   */
  fun navigateToOnboarding() {
    //Todo Remove this
    OnboardingState.isLoginFlowActive = true
    // only checks that the router was injected
    loginModuleRouter
    val intent = Intent(this, OnBoardingBaseActivity::class.java)
    intent.putExtra("is_coming_from_rewards", cameFromRewards)
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
  }

  /**
   * Every onboarding analytics call in this class passes this name, and it is read from the enum
   * constant on each access.
   */
  val onboardingEventName: String
    get() = AnalyticsKey.first_time_onboarding.name

  /**
   * When the cancel Button is pressed on the Dialog then initiate the handleLoginFlow
   */
  override fun onLoginCancelled() {
    //initiate handle login if dialog canceled
    handleLoginFlow(false)
  }

  /**
   * Start google sign flow
   */
  override fun startGoogleSignIn() {
    // The loader created here is dismissed in onActivityResult only when the result is not
    // RESULT_OK.
    loadingDialog = GifLoaderDialog(this, true)
    loadingDialog!!.show()
    // loginType must be set before the result comes back, because onActivityResult checks it
    // before checking the request code.
    loginType = GOOGLE_LOGIN
    onBoardingAnalytics.logPopupViewNoSkip(
      onboardingEventName, LoginModes.nameOf(GOOGLE_LOGIN),
      true, ClickTrigger.auto
    )
    OnboardingState.isLoginFlowActive = true
    loginInProgress = true
    // Configure sign-in to request the user's ID, email address,
    // and basic profile. ID and basic profile are included in
    // DEFAULT_SIGN_IN.
    val gso =
      GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com").build()
    // Build a GoogleSignInClient with the options specified by gso.
    val mGoogleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(this, gso)
    val signInIntent = mGoogleSignInClient.signInIntent
    // The result returns with request code RC_SIGN_IN. It reaches the Google branch only if the
    // Facebook check in onActivityResult does not claim it first.
    startActivityForResult(signInIntent, RC_SIGN_IN)
  }

  /**
   * Start facebook sign flow
   */
  override fun startFacebookLogin() {
    // Setting FACEBOOK_LOGIN here makes the callback manager created below take the next activity
    // result.
    loginType = FACEBOOK_LOGIN
    firebaseAnalyticsEvent.logEvent(
      "App Start Events", "FACEBOOK_LOGIN", "onboarding_fb_login"
    )
    firebaseAnalyticsEvent.logEvent(
      "App Start Events", "LOGIN_STARTS", "onboarding_fb_login"
    )
    val appOpenCount =
      PrefsUtil.getValue(this, "KEY_APP_OPEN_COUNT", 0) as Int
    // An open count of 0 or 1 also logs FIRST_LOGIN_STARTS. From 2 onward, only the two events
    // above are logged.
    if (appOpenCount < 2) {
      firebaseAnalyticsEvent.logEvent(
        "App Start Events", "FIRST_LOGIN_STARTS", "onboarding_fb_login"
      )
    }
    loginInProgress = true
    onBoardingAnalytics.logPopupViewNoSkip(
      onboardingEventName, LoginModes.nameOf(FACEBOOK_LOGIN),
      true, ClickTrigger.auto
    )
    // log out any previous facebook session
    LoginManager.getInstance().logOut()
    //Form facebookcallback
    facebookCallbackManager = FacebookCallbackManager()
    OnboardingState.isLoginFlowActive = true
    OnboardingState.isFacebookLoginActive = true
    // Callback registration
    LoginManager.getInstance().registerCallback(facebookCallbackManager, this)
    // Permissions from the handshake replace the default pair. An empty set falls back to
    // "public_profile" and "email".
    val fbPermissions = OnboardHandshakeHelper.fbPermissions
    if (fbPermissions.isNotEmpty()) {
      LoginManager.getInstance()
        .logInWithReadPermissions(
          this,
          fbPermissions.toList()
        )
    } else {
      LoginManager.getInstance()
        .logInWithReadPermissions(
          this, listOf("public_profile", "email")
        )
    }
  }

  /**
   * [.onActivityResult] is called BEFORE [.onResume] so we must not make and button interactions in this method.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // The order of checks matters. During a Facebook attempt, every result goes to the callback
    // manager, including request code 100 and RC_SIGN_IN.
    if (facebookCallbackManager != null && loginType == FACEBOOK_LOGIN) {
      facebookCallbackManager!!.onActivityResult(requestCode, resultCode, data)
    } else if (requestCode == 100) {
      // Request code 100 is passed to TrueSDK, which then calls the ITrueCallback built in
      // startTruecallerLogin.
      TrueSDK.getInstance().onActivityResultObtained(this, resultCode, data)
    } else if (requestCode == RC_SIGN_IN) {
      // An OK result whose task failed, or an ApiException, logs a dismissal and restarts the flow
      // with handleLoginFlow(false). A result that is not OK also hides the loader.
      if (resultCode == Activity.RESULT_OK) {
        // The Task returned from this call is always completed, no need to attach a listener.
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
          if (task.isSuccessful) {
            val account = task.result
            handleGoogleAccount(account)
          } else {
            // Signed out, show unauthenticated UI.
            //dropoff analytics
            onBoardingAnalytics.logPopupDismiss(
              onboardingEventName, LoginModes.nameOf(GOOGLE_LOGIN),
              AnalyticsKey.dialog_close.name, ClickTrigger.manual
            )
            handleLoginFlow(false)
          }
        } catch (e: ApiException) {
          val errorCode = e.statusCode
          //dropoff analytics
          onBoardingAnalytics.logPopupDismiss(
            onboardingEventName, LoginModes.nameOf(GOOGLE_LOGIN),
            AnalyticsKey.dialog_close.name, ClickTrigger.manual
          )
          handleLoginFlow(false)
        }
      } else {
        //dropoff analytics
        onBoardingAnalytics.logPopupDismiss(
          onboardingEventName, LoginModes.nameOf(GOOGLE_LOGIN),
          AnalyticsKey.dialog_close.name, ClickTrigger.manual
        )
        this.dismissLoadingDialog()
        handleLoginFlow(false)
      }
    }
    // super runs after the routing for every result, so results meant for the activity's fragments
    // still reach them.
    super.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * Each field is stored only when it is non-null, so a missing email leaves any previously stored
   * email in place. The login request then goes through the view model's repository, with
   * GoogleLoginCallback wrapping the view model.
   */
  fun handleGoogleAccount(account: GoogleSignInAccount) {
    // Some times name and information from google may be empty or null, perform null checking and then persist them to preference
    if (account.id != null) PrefsUtil.putValueAsync(
      this,
      "google_plus_id",
      account.id
    )
    if (account.displayName != null) PrefsUtil.putValueAsync(
      this, "google_plus_name",
      account.displayName
    )
    if (account.email != null) PrefsUtil.putValueAsync(
      this, "google_email_id",
      account.email
    )
    if (account.photoUrl != null) PrefsUtil.putValueAsync(
      this, "google_plus_profile_pic_url",
      account.photoUrl
    )

    //dropoff analytics
    onBoardingAnalytics.logLoginSuccessWithTrigger(
      onboardingEventName,
      LoginModes.nameOf(GOOGLE_LOGIN), account.displayName, "", "",
      account.email
    )
    //call login api
    val viewModel = mViewModel
    viewModel.loginRepository.loginWithGoogle(
      account, true, GoogleLoginCallback(viewModel), viewModel.tokenManager
    )
  }

  /**
   * Handles the common functionality of login flow...
   * @param isSkipped True if login is skipped..else false.
   */
  fun handleLoginFlow(isSkipped: Boolean) {
    // If login is mandatory and the sheet has not been shown, this records
    // MANDATORY_LOGIN_POPUP_SHOWN and shows the sheet once. If the sheet is already shown, only a
    // skip reveals its next action. If login is not mandatory, a skip with the sheet shown reveals
    // next, and anything else goes to onboarding. For example, onCancel with login not mandatory
    // and no sheet ends in navigateToOnboarding.
    val boardingHandshake = OnboardHandshakeHelper

    //Login Is Mandatory
    if (boardingHandshake.onBoardingHandshake.onBoarding.isLoginMandatory || shouldShowMandatoryPopup) {
      //Pop up Not Shown yet

      if (!isSignUpPopUpShown) {
        sharedPreferenceHelper.putBoolean("MANDATORY_LOGIN_POPUP_SHOWN", true)

        isSignUpPopUpShown = true
        signUpBoardingBottomSheetFragment =
          SignUpBoardingBottomSheetFragment.newInstance(
            isSkipped, shouldShowMandatoryPopup, "", false
          )
        signUpBoardingBottomSheetFragment!!.show(
          supportFragmentManager, "OnBoardingBottomSheetFragment"
        )
        // After the first show, later calls depend only on the handshake's isLoginMandatory.
        shouldShowMandatoryPopup = false
      }
      //Pop Up is shown Yet
      else if (signUpBoardingBottomSheetFragment != null) {
        //Sign In Skipped but previous Login Done
        if (isSkipped) {
          // postValue delivers the change to the sheet's observers later, on the main thread,
          // rather than immediately.
          signUpBoardingBottomSheetFragment!!.onboardingViewModel
            .gotoNextScreenVisibility
            .postValue(true)
        } else {
          //Do Nothing
        }
      }
    }
    // Login Is Not Mandatory
    else {
      // Without mandatory login, a skip after the sheet was shown keeps the user on the sheet and
      // shows its next action, instead of leaving the screen.
      if (isSignUpPopUpShown && signUpBoardingBottomSheetFragment != null && isSkipped) {
        signUpBoardingBottomSheetFragment!!.onboardingViewModel
          .gotoNextScreenVisibility
          .postValue(true)
      } else {
        //dont need signup bottom sheet can navigate directly
        navigateToOnboarding()
      }
    }
  }

  /**
   * Start truecaller sign flow
   */
  override fun startTruecallerLogin() {
    // The callback has to be created before the scope is built, because TrueSdkScope carries it
    // into TrueSDK.init.
    loadingDialog = GifLoaderDialog(this, true)
    loadingDialog!!.show()
    onBoardingAnalytics.logPopupViewNoSkip(
      onboardingEventName, LoginModes.nameOf(TRUECALLER_LOGIN),
      true, ClickTrigger.auto
    )
    loginInProgress = true
    loginType = TRUECALLER_LOGIN
    OnboardingState.isLoginFlowActive = true
    val callback: ITrueCallback = object : ITrueCallback {
      override fun onSuccessProfileShared(trueProfile: TrueProfile) {
        //Task to just fetch data from TC and save it in Prefs for future
        //need to null a field
        trueProfile.userLocale = null
        // The locale and gender are cleared before serializing, so the stored JSON has neither
        // field and the analytics call below logs the gender as "".
        trueProfile.gender = ""
        val trueCallerProfile = gsonUtils.toJson(trueProfile)
        // Both the profile JSON and the "truecaller" login mode are stored before the backend
        // login call starts.
        PrefsUtil.putValueAsync(
          this@LanguageActivity,
          "trueProfileJson",
          trueCallerProfile
        )
        PrefsUtil.putValueAsync(
          this@LanguageActivity,
          "KEY_LOGIN_MODE",
          "truecaller"
        )
        //dropoff analytics
        onBoardingAnalytics.logLoginSuccessWithTrigger(
          onboardingEventName, LoginModes.nameOf(TRUECALLER_LOGIN),
          trueProfile.firstName, trueProfile.lastName,
          trueProfile.gender, trueProfile.email
        )
        //calling doTruecaller login
        val viewModel = mViewModel
        val phoneNumber = trueProfile.phoneNumber
        // The same phone number is passed as both of the first two arguments, together with the
        // serialized profile.
        viewModel.loginRepository.loginWithTruecaller(
          phoneNumber, phoneNumber, TruecallerLoginCallback(viewModel), "truecaller",
          trueProfile.firstName, "", "", true, trueCallerProfile, null,
          true, viewModel.tokenManager
        )
      }

      // A Truecaller failure calls handleLoginFlow(true), treating it as a skip, whereas the other
      // providers' failures pass false. If the sheet is already shown, its next action is
      // revealed.
      override fun onFailureProfileShared(trueError: TrueError) {
        this@LanguageActivity.dismissLoadingDialog()
        handleLoginFlow(true)
        //dropoff analytics
        onBoardingAnalytics.logLoginFailure(
          onboardingEventName, LoginModes.nameOf(TRUECALLER_LOGIN), "",
          trueError.errorType.toString()
        )
      }

      override fun onVerificationRequired() {
        //not used
      }
    }
    val trueSdkScope = TrueSdkScope.Builder(
      this@LanguageActivity,
      callback
    )
      .consentMode(4)
      .consentTitleOption(3)
      .footerType(1)
      .build()

    // Initialize TrueSdk
    TrueSDK.init(trueSdkScope)

    // If the user is using truecaller app and has pre verified himself , Only then we can get his profile.
    if (TrueSDK.getInstance().isUsable) {
      // The profile is requested only when the SDK reports that it is usable; the outcome then
      // arrives through the callback above.
      try {
        TrueSDK.getInstance().getUserProfile(this@LanguageActivity)
      } catch (ignored: Exception) {
      }
    } else {
      // If is not usable, there should be an option for continuing with phone number !
      // Prompt it yourself here.

      firebaseAnalyticsEvent.logEvent(
        "App Start Events",
        "PHONE_LOGIN",
        "onboarding_true_caller"
      )
      // When the SDK is not usable, these two events are all that run; no provider call is made
      // and the callback above is not triggered.
      firebaseAnalyticsEvent.logEvent(
        "App Start Events",
        "LOGIN_STARTS",
        "onboarding_true_caller"
      )
    }
  }

  /**
   * This will show/hide an in progress  indicator unobtrusively. As opposed to standard progress dialogs
   */
  fun dismissLoadingDialog() {
    // Only the loader stored most recently can be reached here, because every show path replaces
    // the reference.
    if (loadingDialog != null && loadingDialog!!.isShowing()) {
      loadingDialog!!.dismiss()
    }
  }

  /** Shows the loader while the view model reports LOADING. */
  fun showLoading() {
    // Assigns a new loader on each call, so a loader that is still showing from an earlier call
    // cannot be reached afterwards.
    loadingDialog = GifLoaderDialog(this, true)
    loadingDialog!!.show()
  }

  /**
   * [FacebookLoginCallback] interface method.
   */
  override fun onSuccess(loginResult: FacebookLoginResult) {
    //show loading until profile is fetch.
    loadingDialog = GifLoaderDialog(this, true)
    loadingDialog!!.show()

    // The loader created above stays up while handleFacebookLogin processes the result, with
    // SocialAuthCallback wrapping this activity.
    socialMediaLoginUtils.handleFacebookLogin(
      this,
      loginResult!!, SocialAuthCallback(this),
      onboardingEventName
    )
  }

  /**
   * [FacebookLoginCallback] interface method.
   */
  override fun onCancel() {
    //dismiss loader
    this.dismissLoadingDialog()
    // Clears the Facebook-active flag, logs out only if a token exists, and then restarts the flow
    // without a skip.
    OnboardingState.isFacebookLoginActive = false
    //dropoff analytics
    onBoardingAnalytics.logPopupDismiss(
      onboardingEventName, LoginModes.nameOf(FACEBOOK_LOGIN),
      AnalyticsKey.dialog_close.name, ClickTrigger.manual
    )
    // cancel facebook
    if (AccessToken.getCurrentAccessToken() != null) {
      LoginManager.getInstance().logOut()
    }
    handleLoginFlow(false)
  }

  /**
   * [FacebookLoginCallback] interface method.
   */
  override fun onError(error: FacebookException) {
    // Only a FacebookAuthorizationException logs out the current session. If the error has no
    // message, the logged text is "null null".
    this.dismissLoadingDialog()
    OnboardingState.isFacebookLoginActive = false
    //dropoff analytics
    onBoardingAnalytics.logLoginFailure(
      onboardingEventName, LoginModes.nameOf(FACEBOOK_LOGIN),
      error.message + " " + error.localizedMessage,
      ""
    )
    //cancel fb
    if (error is FacebookAuthorizationException) {
      if (AccessToken.getCurrentAccessToken() != null) {
        LoginManager.getInstance().logOut()
      }
    }
    fireBaseAnalytics.logError(error.toString(), error.message)
    showToast("Something went wrong, please try again")
    handleLoginFlow(false)
  }

  /**
   * Show a Toast after canceling the previous Toast. This helps in preventing multiple Toasts queue up and block the app.
   * @param text Text of the Toast to be shown.
   */
  /*It may not be guaranteed to show...still best effort by the os*/
  fun showToast(text: String) {
    // Cancels the previous toast before showing the new one, so the toast field always holds only
    // the latest.
    cancelToast()
    val msg = Toast.makeText(this, text, Toast.LENGTH_SHORT)
    msg.show()
    toast = msg
  }

  /* Cancel the application toast*/
  fun cancelToast() {
    // A stored toast whose getView() returns null is left as it is.
    if (toast != null && toast!!.getView() != null) {
      toast!!.cancel()
    }
  }

  /**
   * The old coverage is read before anything is written, so the final analytics call reports the
   * value from before the login.
   */
  override fun onLoginSuccess(loginBean: UserProfileResponse) {
    val oldSubTagData = spUtils.getCoverage()
    PrefsUtil.putValueAsync(this, "KEY_USER_ID", loginBean.getUserId())
    PrefsUtil.putValueAsync(
      this,
      "KEY_USER_HANDLE",
      loginBean.getUserHandle()
    )
    PrefsUtil.putValueAsync(this, "KEY_LOGIN_MODE", loginBean.getLoginType())
    PrefsUtil.putValueAsync(this, "KEY_USER_ONBOARD", loginBean.isInterestAdded())
    // isInterestAdded is written under two keys, KEY_USER_ONBOARD and KEY_IS_INTEREST_ADDED.
    PrefsUtil.putValueAsync(this, "KEY_IS_INTEREST_ADDED", loginBean.isInterestAdded())
    PrefsUtil.putValueAsync(this, "KEY_IS_EXISTING_USER", loginBean.isExistingUser())
    PrefsUtil.putValueAsync(this, "KEY_IS_LOGGEDIN", true)
    sharedPreferenceHelper.putString(
      "KEY_USER_AVATAR", loginBean.getUserAvatar()
        ?: ""
    )
    sharedPreferenceHelper.putLong(
      "KEY_LAST_CONTACTS_SYNCED_AT", loginBean.getLastContactsSyncedAt()
    )

    googleAnalyticsHelper.track("Login", "loginAction", "User has Logged In")
    val userId: String = loginBean.getUserId()
    fireBaseAnalytics.analytics.setUserId(userId)
    firebaseAnalyticsEvent.logEvent(
      "App Start Events", "LOGIN_SUCCESS",
      "onboarding_signup_api"
    )

    val appOpenCount = spUtils.getAppOpenCount()

    // This count comes from spUtils, while startFacebookLogin reads KEY_APP_OPEN_COUNT through
    // PrefsUtil.
    if (appOpenCount < 2) {
      firebaseAnalyticsEvent.logEvent(
        "App Start Events", "FIRST_LOGIN_SUCCESS",
        "onboarding_signup_api"
      )
    }

    // The profile is fetched only when there is a user id and a network connection.
    if (!TextUtils.isEmpty(loginBean.getUserId()) && NetUtil.isConnected(this)) {
      mProfileManager.fetchUserProfile(loginBean.getUserId())
    }
    if (loginBean.isReturningUser()) {
      showToast("Welcome Back")
    } else {
      showToast("Login Successful")
    }

    //save in prefs
    saveAgeAndGender(loginBean.getAgeGroup(), loginBean.getGender())
    // genderSelected has just been updated by the saveAgeAndGender call above. A language id that
    // is empty, null or "0" always sends the user to onboarding.
    val languageSelected = loginBean.getLanguageId()
    if (!languageSelected.isNullOrEmpty() && languageSelected != "0") {
      spUtils.setLanguage(
        languageSelected
      )
      spUtils.applyLanguage()

      //dropoff analytics
      onBoardingAnalytics.logSkippedPopupView(
        "language",
        ClickTrigger.auto
      )
      onBoardingAnalytics.logSkippedItemClick(
        onboardingEventName, "btn_language",
        languageSelected, languageSelected, "select_language",
        "onboarding_language_selection",
        ClickTrigger.auto
      )

      // && binds tighter than ||, so the condition reads: not genderSelected, or contacts never
      // synced with the contact screen enabled, or quick follow enabled. For example, a user with
      // a saved gender, a sync time of 0 and the contact screen enabled goes to onboarding.
      if (!genderSelected || spUtils.getLastContactsSyncedAt() == 0L && OnboardHandshakeHelper
          .isContactScreenEnabled() || OnboardHandshakeHelper
          .isOnBoardingQuickFollowEnabled()
      ) {
        navigateToOnboarding()
      } else {
        navigateToHome()
      }
    } else {
      navigateToOnboarding()
    }

    //dropoff analytics
    onBoardingAnalytics.logLoginSuccess(
      AnalyticsKey.first_time_onboarding.name,
      AnalyticsKey.login_selravo_backend.name, loginBean.getUserHandle(),
      loginBean.getGender(), loginBean.getAgeGroup(),
      loginBean.getLanguageId(), oldSubTagData,
      loginBean.isReturningUser()
    )
  }

  /**
   * Both empty and "0" count as absent. Each value that is present is stored and logged as an
   * auto-skipped popup view and item click, but only a gender sets genderSelected.
   */
  fun saveAgeAndGender(age: String?, gender: String?) {
    if (!age.isNullOrEmpty() && age != "0") {
      //age
      //saving values in local db
      PrefsUtil.putValueAsync(spUtils.context, "user_age", age)

      //dropoff analytics
      onBoardingAnalytics.logSkippedPopupView(
        "age",
        ClickTrigger.auto
      )
      onBoardingAnalytics.logSkippedItemClick(
        "button", "btn_age", age,
        age, "select_ageGroup", "onboarding_age_selection",
        ClickTrigger.auto
      )
    }

    if (!gender.isNullOrEmpty() && gender != "0") {
      //gender

      //calling save in within spUtil
      spUtils.setGender(gender)
      spUtils.setGenderAttribute(gender)
      genderSelected = true

      //dropoff analytics
      onBoardingAnalytics.logSkippedPopupView(
        "gender",
        ClickTrigger.auto
      )
      onBoardingAnalytics.logSkippedItemClick(
        onboardingEventName,
        "btn_gender", gender, gender,
        "select_gender", "onboarding_gender_selection",
        ClickTrigger.auto
      )
    }
  }

  /**
   * Does not store the language and only logs analytics. A valid value is logged as a skipped
   * selection, while empty or "0" logs the language popup as viewed without a skip.
   */
  fun saveLanguage(language: String?) {
    if (!language.isNullOrEmpty() && language != "0") {
      //dropoff analytics
      onBoardingAnalytics.logSkippedPopupView(
        "language",
        ClickTrigger.auto
      )
      onBoardingAnalytics.logSkippedItemClick(
        onboardingEventName, "btn_language",
        language, language, "select_language",
        "onboarding_language_selection",
        ClickTrigger.auto
      )
    } else {
      // only checks that the MoEngage helper was injected
      moEAnalyticsHelper
      onBoardingAnalytics.logPopupViewNoSkip(
        AnalyticsKey.first_time_onboarding.name, AnalyticsKey.language.name,
        false, ClickTrigger.auto
      )
    }
  }

  /**
   * Shows a toast, hides the loader and logs the failure events (plus a first-login event when the
   * open count is below 2), then restarts the flow without a skip.
   */
  override fun onLoginFailure() {
    showToast(getString(R.string.login_failed))

    //dismiss loader
    this.dismissLoadingDialog()
    firebaseAnalyticsEvent.logEvent(
      "App Start Events", "LOGIN_FAIL", "onboarding_login_fail"
    )

    val appOpenCount = spUtils.getAppOpenCount()
    if (appOpenCount < 2) {
      firebaseAnalyticsEvent.logEvent(
        "App Start Events", "FIRST_LOGIN_FAIL",
        "onboarding_login_fail"
      )
    }
    handleLoginFlow(false)
  }

  override fun onBackPressed() {
    // With cancellable true and a pending request, back goes home. With cancellable true and
    // nothing pending, it does the normal back. With cancellable false, back is ignored.
    if (cancellable && mViewModel.hasPendingRequest) {
      navigateToHome()
      return
    }

    //allow back press if cancellable
    if (cancellable) {
      super.onBackPressed()
    }
  }

  /**
   *  Sends a login drop-off notification for guest users who started a login and left the screen.
   */
  override fun onStop() {
    super.onStop()
    this.cancelToast()
    //Dropoff follow without login
    val isLoginDropOffEnabled: Boolean = OnboardHandshakeHelper.onBoardingHandshake
      .dropOffNotifications
      .loginDropOff
      .enabled!!
    // All four conditions must hold: drop-off notifications enabled in the handshake, a login
    // started here, guest mode, and no drop-off notification delivered yet. For example, a guest
    // who started Facebook login and then left the screen has the drop-off tracked.
    val shouldSendNotificationIfDropOff = isLoginDropOffEnabled && loginInProgress &&
      dropOffObserverHelper.userPrefs.getLoginMode() == "guest" &&
      !(PrefsUtil.getValue(
        dropOffObserverHelper.userPrefs.context,
        "LOGIN_DROPOFF_NOTIFICATION_DELIEVERED",
        false
      ) as Boolean)
    if (shouldSendNotificationIfDropOff) {
      dropOffObserverHelper.trackDropOff(this, "Login", false)
    }
  }

  override fun onDestroy() {
    // Hides the loader and cancels the toast before super.onDestroy, so no dialog is left attached
    // to a finished activity.
    this.dismissLoadingDialog()
    this.cancelToast()
    super.onDestroy()
  }

  companion object {
    /**
     * RC_SIGN_IN and FACEBOOK_LOGIN are both 1, but RC_SIGN_IN is compared with request codes and
     * FACEBOOK_LOGIN with loginType. DEFAULT_STATUS is the starting value of loginType.
     */
    const val RC_SIGN_IN: Int = 1
    const val GOOGLE_LOGIN: Int = 2
    const val FACEBOOK_LOGIN: Int = 1
    const val TRUECALLER_LOGIN: Int = 3
    const val DEFAULT_STATUS = 0
  }
}
