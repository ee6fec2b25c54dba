/*
 * Shows a bottom-sheet sign-up dialog that offers Truecaller quick login, Google, Facebook and
 * phone-number OTP login, then stores the signed-in profile and closes itself. Button taps go to
 * listener objects that hold this fragment and the binding. Google and Truecaller results come
 * back through onActivityResult, and Facebook results come through callbackManager into onSuccess,
 * onError and onCancel. OTP sending, verification and the resend countdown live in the view model
 * and are watched by LiveData observers, while an SMS broadcast can start verification on its own.
 * Every backend login outcome arrives in onPublishResult, which saves preferences, logs analytics,
 * calls logLoginFlowEnd and then dismissSheet. onCreate must build the presenters and read the
 * arguments before onCreateView uses them, and onViewCreated creates the Facebook callback manager
 * before any activity result can reach it.
 */
package app.selravo.login.features.signup

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import app.lanravo.revamp.model.rest.ApiClient
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import app.selravo.login.R
import app.selravo.login.features.login.LoginActivity
import app.lanravo.revamp.model.SocialAuthData
import app.lanravo.revamp.utils.GsonUtils
import app.lanravo.revamp.utils.NetUtil as NetworkUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcastHelper

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener as GlideRequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.FacebookCallback
import com.facebook.internal.CallbackManagerImpl as FacebookCallbackManager
import com.facebook.login.LoginResult
import com.facebook.AccessToken
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.truecaller.android.sdk.TrueSDK

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers as RxSchedulers

import java.util.Objects

import javax.inject.Inject

import obfuscated.ActionCallback2
import obfuscated.AdPrefetcher
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsEventLogger
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger2 as AnalyticsLogger
import obfuscated.AnalyticsTracker
import obfuscated.ApiUtils
import obfuscated.SignUpResetClickListener
import obfuscated.BindingStateObserver
import obfuscated.BottomSheetShowListener
import obfuscated.LoginSource
import obfuscated.SignUpVerifyClickListener
import obfuscated.ClickTrigger
import obfuscated.ResendTimerObserver
import obfuscated.CollectionAppender
import obfuscated.SignUpAuthCallback
import obfuscated.DebugLog
import obfuscated.ChatExtensionsKt
import obfuscated.FragmentClickListener
import obfuscated.FeedPresenter
import obfuscated.SignUpClickListener
import obfuscated.FragmentStateObserver
import obfuscated.FragmentSwitchClickListener
import obfuscated.GifLoaderDialog
import obfuscated.TruecallerLoginClickListener
import obfuscated.HandshakeConfig
import obfuscated.LoginActivityInterface
import obfuscated.LoginAnalytics
import obfuscated.LoginContract
import obfuscated.LoginModuleRouter
import obfuscated.MessageEventRelay
import obfuscated.OnboardingAnalytics
import obfuscated.OnboardingState
import obfuscated.PhoneNumberTextWatcher
import obfuscated.PrefsUtil
import obfuscated.SeriesMapper as SubscribedSeriesMapper
import obfuscated.ResendStateObserver
import obfuscated.ResultChecker
import obfuscated.SharedPreferenceHelper
import obfuscated.SignInGooglePresenter
import obfuscated.SignUpBoardingBinding
import obfuscated.SignUpTextWatcher
import obfuscated.SpUtils
import obfuscated.SubmitClickListener
import obfuscated.TermsClickListener
import obfuscated.TextStore
import obfuscated.ToastUtils
import obfuscated.TrimPathTypeHelper
import obfuscated.UserProfileFetcher
import obfuscated.UserProfileResponse
import obfuscated.SignUpBoardingObserver

@AndroidEntryPoint
class SignUpBoardingBottomSheetFragment : Hilt_SignUpBoardingBottomSheetFragment(),
    FacebookCallback<LoginResult>, SignInGooglePresenter.View, FeedPresenter {
    /**
     * Fragment-scoped view model that sends and verifies OTPs and drives the resend countdown.
     * onCreateView observes its LiveData, and onDestroy cancels its resendTimer.
     */
    val onboardingViewModel: SignUpOnboardingViewModel by viewModels()

    val defaultStep = 4

    /**
     * Replaced by the onboarding login key when source is "onboarding_gender_selection". It is
     * sent only with the rewards popup and login-success events.
     */
    @JvmField var analyticsSource = AnalyticsKey.milestone_page.name
    /**
     * Keeps the milestone default when the sheet comes from rewards. Otherwise onCreate overwrites
     * it with the source argument, and it labels the Facebook and Google failure and dismiss
     * analytics.
     */
    @JvmField var sourceScreen = AnalyticsKey.milestone_page.name
    /**
     * Sent as popup_type in the LOGIN_VIEW event, and overwritten for the gender-selection source
     * before that event is logged.
     */
    private var popupType = TrimPathTypeHelper.trackingName(83)
    /**
     * Empty unless onCreate sees source "create_blog". logLoginFlowEnd skips its LOGIN_FLOW_END
     * event while this is empty.
     */
    @JvmField var loginSource = ""

    /**
     * Set in each onPublishResult branch just before logLoginFlowEnd, so the flow-end event names
     * the provider that produced the result.
     */
    @JvmField var loginType = ""

    /**
     * Host activity contract, set in onAttach only when the host implements LoginContract and
     * cleared in onDetach. Calls through it are null-safe.
     */
    @JvmField var callbacks: LoginContract? = null
    /**
     * Cleared whenever the SMS receiver is unregistered.
     */
    @JvmField var signInInProgress: Boolean = false

    /**
     * Lets only the first SMS broadcast start verification. A failed phone login (type 3, status
     * 0) resets it so a later broadcast can try again.
     */
    @JvmField var smsReceived = false
    /**
     * Chooses between the "truecaller" and "mobileNo" login modes in the type 3 success branch.
     */
    @JvmField var truecallerLogin = false

    /**
     * Number passed to startSmsAuth when an SMS broadcast arrives.
     */
    @JvmField var phoneNumber = ""

    @JvmField var pendingFlag = false

    /**
     * Created in onCreateView as a non-cancelable loader. It is shown before the Google or social
     * backend call and closed only through dismissLoadingDialog.
     */
    @JvmField var loadingDialog: GifLoaderDialog? = null
    /**
     * True when the caller reports that Truecaller login failed. onCreateView then opens directly
     * on the OTP layout.
     */
    var isTcLoginFailure = false
    @JvmField var source ="";
    @JvmField var fromRewards = false

    /**
     * Starts SMS verification from a local broadcast. A null intent or any broadcast after the
     * first is ignored. The double-bang on extras throws if a non-null intent carries no extras.
     * The "message" extra is used as the OTP and "sms_body" as the third argument.
     */
    @JvmField val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && !smsReceived) {
                smsReceived = true
                val otp = intent.extras!!.getString("message")
                val sid = intent.extras!!.getString("sms_body")
                onboardingViewModel.startSmsAuth(phoneNumber, otp, sid)
            }
        }
    }
    /**
     * Does nothing when the fragment has no activity, when the activity is finishing, or when the
     * loader is not showing. That makes it safe to call from every outcome path, and more than
     * once.
     */
    fun dismissLoadingDialog(){
        activity?.let {
            if (!it.isFinishing && loadingDialog?.isShowing == true){
                loadingDialog?.dismiss()
            }
        }
    }
    /**
     * Reports success or failure to the host only when it implements LoginActivityInterface. The
     * sheet is then closed with state loss allowed, because backend results can arrive after
     * onSaveInstanceState. The isAdded check skips the dismissal once the fragment has already
     * been removed.
     */
    fun dismissSheet(truecallerSignIN: Boolean) {
        if (activity is LoginActivityInterface) {
            if (truecallerSignIN) (activity as LoginActivityInterface).onLoginSuccess() else (activity as LoginActivityInterface).onLoginFailed()
        }
        if (isAdded) {
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * Switches the sheet straight to OTP entry by hiding the phone layout and showing the OTP
     * layout. For rewards launches it also logs a popup view. The change-number listener is bound
     * again here, exactly as in onCreateView.
     */
    fun bindMandatoryMode(wr: SignUpBoardingBinding) {
        if (fromRewards) onBoardingAnalytics.logPopupView(
            analyticsSource,
            AnalyticsKey.login_get_otp.name,
            source,
            false,
            ClickTrigger.manual
        )
        wr.phoneLayout.visibility = View.GONE
        wr.otpLayout.visibility = View.VISIBLE
        wr.changeNumberButton.setOnClickListener(SignUpResetClickListener(this, wr))
    }

    /**
     * Hilt fills these lateinit fields when the generated base class attaches, so they can be used
     * from onCreate on. Reading one before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var onBoardingAnalytics: OnboardingAnalytics

    @Inject
    lateinit var loginHelper: GsonUtils

    @Inject
    lateinit var firebaseAnalyticsEvent: AnalyticsEventLogger

    @Inject
    lateinit var googleAnalyticsHelper: AnalyticsTracker

    @Inject
    lateinit var fireBaseAnalytics: AnalyticsLogger

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    @Inject
    lateinit var loginModuleRouter: LoginModuleRouter

    @Inject
    lateinit var adsHelper: ActionCallback2

    @Inject
    lateinit var adButlerHelper: AdPrefetcher

    /**
     * Receives the Facebook LoginResult in onSuccess, together with a SignUpAuthCallback that
     * wraps this fragment.
     */
    @Inject
    lateinit var socialMediaLoginUtils: OnboardingState

    @Inject
    lateinit var spUtils: SpUtils

    @Inject
    lateinit var profileManager: UserProfileFetcher

    @Inject
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    @Inject
    lateinit var tokenManager: TextStore

    @Inject
    lateinit var apiUtils: ApiUtils

    /**
     * Set in onCreateView and cleared in onDetach. Methods that use binding!!, such as
     * bindRewardCoins and the phone-failure branch, throw if they run while it is null.
     */
    @JvmField var binding: SignUpBoardingBinding? = null

    companion object {
        const val SOURCE: String = "SOURCE"

        /**
         * Packs the four launch flags into arguments that onCreate reads back under the same keys.
         * Arguments survive recreation, whereas constructor parameters would not.
         */
        fun newInstance(isTcLoginFailure: Boolean, isMandatory: Boolean, source:String, fromRewards: Boolean): SignUpBoardingBottomSheetFragment {
            val fragment = SignUpBoardingBottomSheetFragment()
            val args = Bundle().apply {
                putBoolean("IS_TC_LOGIN_FAILURE", isTcLoginFailure)
                putBoolean("IS_MANDATORY", isMandatory)
                putString(SOURCE, source)
                putBoolean("IS_FROM_REWARDS", fromRewards)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Tells the host that the user cancelled, but only for mandatory sheets. onViewCreated makes
     * the dialog cancelable only when isMandatory is true.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (isMandatory) {
            callbacks?.onLoginCancelled()
        }
    }
    var isMandatory = false

    /**
     * Facebook failure. The loader is dismissed, the failure is logged with both the message and
     * its localized form, and a toast is shown. On an authorization error with a current token,
     * the token is logged out so the next attempt starts from a signed-out state.
     */
    override fun onError(e1: FacebookException) {
        dismissLoadingDialog()
        onBoardingAnalytics.logLoginFailure(
            sourceScreen, LoginSource.of(1),
            e1.message + " " + e1.localizedMessage, ""
        )
        if (e1 is FacebookAuthorizationException) {
            val accessToken = AccessToken.getCurrentAccessToken()
            if (accessToken != null) {
                LoginManager.getInstance().logOut()
            }
        }
        ToastUtils.showToast(context, "Something went wrong, please try again", false, true)
    }

    /**
     * Facebook success. Finishing the login is left to socialMediaLoginUtils, whose outcome
     * reaches this fragment through SignUpAuthCallback.
     */
    override fun onSuccess(loginResult: LoginResult) {
        socialMediaLoginUtils.handleFacebookLogin(
            requireContext(),
            loginResult,
            SignUpAuthCallback(this),
            sourceScreen
        )
    }

    /**
     * Google sign-in ended without an account; onActivityResult calls it on failure, cancel and
     * exceptions. It logs a manual dismissal and hides the loader.
     */
    override fun onComplete() {
        onBoardingAnalytics.logPopupDismiss(
            sourceScreen, LoginSource.of(2),
            AnalyticsKey.dialog_close.name, ClickTrigger.manual
        )
        dismissLoadingDialog()
    }

    /**
     * A null result shows a toast. A Google account has each non-null field stored in preferences
     * and a success logged, and then, only if the network is available, the loader is shown and
     * the backend Google login starts. SocialAuthData goes to loginWithSocialAuth only when
     * online. Any other type, or no network, does nothing more.
     */
    override fun onSignInResult(result: Any?) {
        if (result != null) {
            if (result is GoogleSignInAccount) {
                if (result.id != null) {
                    PrefsUtil.putValueAsync(context, "google_plus_id", result.id)
                }
                if (result.displayName != null) {
                    PrefsUtil.putValueAsync(context, "google_plus_name", result.displayName)
                }
                if (result.email != null) {
                    PrefsUtil.putValueAsync(context, "google_email_id", result.email)
                }
                if (result.photoUrl != null) {
                    PrefsUtil.putValueAsync(context, "google_plus_profile_pic_url", result.photoUrl)
                }
                onBoardingAnalytics.logLoginSuccessWithTrigger(
                    sourceScreen, LoginSource.of(2),
                    result.displayName, "", "", result.email
                )
                if (NetworkUtils.isNetworkAvailable(context)) {
                    loadingDialog?.show()
                    // Both the callback and its bridge come from the same presenter, so the
                    // backend result reaches onPublishResult on this fragment.
                    val presenter = loginPresenter
                    presenter.callback.loginWithGoogle(result, false, presenter, presenter.bridge)
                }
            } else if (result is SocialAuthData && NetworkUtils.isNetworkAvailable(context)) {
                loadingDialog?.show()
                val presenter = loginPresenter
                presenter.callback.loginWithSocialAuth(result, false, presenter, presenter.bridge)
            }
        } else {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Facebook cancel. The loader is dismissed, the dismissal is logged, and any current token is
     * logged out.
     */
    override fun onCancel() {
        dismissLoadingDialog()
        onBoardingAnalytics.logPopupDismiss(
            sourceScreen, LoginSource.of(1),
            AnalyticsKey.dialog_close.name, ClickTrigger.manual
        )

        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null) {
            LoginManager.getInstance().logOut()
        }
    }

    /**
     * Logs LOGIN_ATTEMPT with the same three keys in both branches. Only login_src differs:
     * "create_blog" for that source, and a fixed tracking name otherwise.
     */
    fun logLoginAttempt(loginType: String, whatsappConsent: Boolean) {
        if (source == "create_blog"){
            loginAnalytics.analyticsLogger.logEvent(
                AnalyticsEvent.LOGIN_ATTEMPT,
                Bundle().apply {
                    putString(AnalyticsKey.login_src.name, "create_blog")
                    putString(AnalyticsKey.login_type.name, loginType)
                    putBoolean(AnalyticsKey.whatsapp_consent.name, whatsappConsent)
                },
                ClickTrigger.auto
            )
        }else{
            loginAnalytics.analyticsLogger.logEvent(
                AnalyticsEvent.LOGIN_ATTEMPT,
                Bundle().apply {
                    putString(AnalyticsKey.login_src.name, TrimPathTypeHelper.trackingName(85))
                    putString(AnalyticsKey.login_type.name, loginType)
                    putBoolean(AnalyticsKey.whatsapp_consent.name, whatsappConsent)
                },
                ClickTrigger.auto
            )
        }

    }

    /**
     * Ties later analytics events to the backend user id.
     */
    fun setLoggedInUserId(id: String) {
        fireBaseAnalytics.analytics.setUserId(id)
    }

    /**
     * Shows the sign-up reward as the rupee sign followed by the value from the handshake config,
     * then loads the cash GIF. It needs a non-null binding, so it must run between onCreateView
     * and onDetach.
     */
    fun bindRewardCoins(){
        binding!!.rewardCoinText.text =
            "\u20b9${OnboardHandshakeHelper.onBoardingHandshake.onBoarding.signUpRewardCoinValue}"
        Glide.with(this).asGif().load(R.drawable.ic_selravo_cash_gif)
            .listener(object : GlideRequestListener<GifDrawable> {
                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Play the reward animation only once
                    resource.setLoopCount(1)
                    // Returning false lets Glide still deliver the GIF to selravoCashGif after the
                    // loop count is set.
                    return false
                }

                // Returning false lets Glide run its normal failure handling on the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ) = false

            }).into(binding!!.selravoCashGif)
    }

    /**
     * Age and gender are handled separately, and each is skipped when null, empty or "0". For
     * example, age "25" with gender "0" stores the age and logs the age events, while the gender
     * is left untouched. The analytics record these onboarding steps as filled in automatically.
     */
    fun saveAgeAndGender(age: String?, gender: String?) {
        if(!age.isNullOrEmpty() && age != "0") {
            PrefsUtil.putValueAsync(spUtils.context, "user_age", age)

            onBoardingAnalytics.logSkippedPopupView("age", ClickTrigger.auto)
            onBoardingAnalytics.logSkippedItemClick(
                "button","btn_age", age, age,
                "select_ageGroup", "onboarding_age_selection", ClickTrigger.auto
            )
        }
        if(!gender.isNullOrEmpty() && gender != "0") {
            spUtils.setGender(gender)
            spUtils.setGenderPreference(gender)

            onBoardingAnalytics.logSkippedPopupView("gender", ClickTrigger.auto)
            onBoardingAnalytics.logSkippedItemClick(
                AnalyticsKey.first_time_onboarding.name,
                "btn_gender", gender, gender, "select_gender", "onboarding_gender_selection", ClickTrigger.auto
            )
        }
    }

    fun saveLanguageId(languageId: String) {
        spUtils.setLanguageId(languageId)
    }

    /**
     * setStyle has to run before super.onCreateDialog because the theme is read when the dialog is
     * built. The cast throws ClassCastException if the base class does not create a
     * BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LoginBottomSheetStyle)
        val d = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        d.setOnShowListener(BottomSheetShowListener)
        return d
    }

    /**
     * The presenters are built here so they exist before any button or activity result can use
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginPresenter =
            MessageEventRelay(this, tokenManager, apiUtils)

        signInGooglePresenter = SignInGooglePresenter(this)
        signInGooglePresenter.googleSignInClient = GoogleSignIn.getClient(
            requireActivity(),
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()
        )

        // With no arguments, every launch field keeps its default.
        arguments?.let {
            isMandatory = it.getBoolean("IS_MANDATORY")
            isTcLoginFailure = it.getBoolean("IS_TC_LOGIN_FAILURE")
            fromRewards = it.getBoolean("IS_FROM_REWARDS")
            source = it.getString(SOURCE, "")
            // Rewards launches keep the milestone sourceScreen.
            if(!fromRewards) sourceScreen = source
            if(source == "create_blog") {
                loginSource = TrimPathTypeHelper.trackingName(18)
                PrefsUtil.putValueAsync(context, "LOGIN_SOURCE", loginSource)
            }

            // Stored on every launch that has arguments, whatever the source.
            PrefsUtil.putValueAsync(context, "LOGIN_INIT_SOURCE", source)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val wr = SignUpBoardingBinding.inflate(inflater, container, false)
        binding = wr
        // Not cancelable, so the user cannot close the loader during a backend call.
        loadingDialog = GifLoaderDialog(context, true)
        loadingDialog?.setCancelable(false)
        wr.titleText.text = "Sign Up & Earn"
        wr.quickLoginButton.setOnClickListener(TruecallerLoginClickListener(this))

        // Runs for every source. onViewCreated binds the reward again for every source except the
        // game and chat group.
        bindRewardCoins()

        wr.googleLoginButton.setOnClickListener(SignUpClickListener(this, wr))

        wr.facebookLoginButton.setOnClickListener(FragmentClickListener(this, 1))

        wr.changeNumberButton.setOnClickListener(SignUpResetClickListener(this, wr))

        wr.verifyButton.setOnClickListener(SignUpVerifyClickListener(this, wr))

        wr.submitButton.setOnClickListener(SubmitClickListener(this, wr))

        // After a Truecaller failure the sheet skips phone entry and opens on the OTP step.
        if(isTcLoginFailure){
            bindMandatoryMode(wr)
        }
        wr.loginFooter.policyTV.setOnClickListener(FragmentSwitchClickListener(this, 1))
        wr.loginFooter.tncTV.setOnClickListener(TermsClickListener(this))

        // Observers use the view lifecycle owner, so they are removed when this view is
        // destroyed.
        onboardingViewModel.sendOtpResult.observe(viewLifecycleOwner, FragmentStateObserver(this, 2))

        onboardingViewModel.countdownText.observe(viewLifecycleOwner, ResendTimerObserver(this, wr))

        onboardingViewModel.verifyOtpResult.observe(viewLifecycleOwner, SignUpBoardingObserver(this, wr))

        onboardingViewModel.phoneNumber.observe(viewLifecycleOwner, BindingStateObserver(wr, 1))

        onboardingViewModel.resendEnabled.observe(viewLifecycleOwner, ResendStateObserver(this, wr))

        wr.phoneInput.addTextChangedListener(PhoneNumberTextWatcher(wr))

        wr.otpInput.addTextChangedListener(SignUpTextWatcher(wr, this))

        val text = getString(R.string.get_updates_on_whatsapp)
        val boldSpan = StyleSpan(Typeface.BOLD)

        // Everything after the first word is shown bold and black
        val spannableString = SpannableStringBuilder(text)
        // Sets where the spans start. For "Get updates here", the first space is at index 3, so
        // the spans start at 4. With no space, indexOf returns -1 and the whole text is styled.
        val startIndex = text.indexOf(" ") + 1
        spannableString.setSpan(boldSpan, startIndex, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.BLACK), startIndex, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        wr.whatsappUpdatesText.text = spannableString

        return wr.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Back press and outside taps cancel the sheet only in mandatory mode, which is the only
        // case where onCancel notifies callbacks.
        dialog?.setCanceledOnTouchOutside(isMandatory)
        dialog?.setCancelable(isMandatory)
        dialog?.window?.let {
            CollectionAppender.setWindowBackground(0, it)
            // Clearing the dim flag keeps the screen behind the sheet undimmed.
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // On API 23 and lower, the background image is drawn at 15% opacity.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            binding!!.backgroundImage.alpha = 0.15f
        }

        // Each social button hides when login is off or its provider is off. Because && binds
        // tighter than ||, the divider hides when login is off or both providers are off. For
        // example, Facebook off and Google on hides only the Facebook button and keeps the
        // divider.
        binding!!.let { binding ->
            val login = HandshakeConfig.handshake.data.featureConfig.login
            if (!login.enabled || !login.identityProviders.facebook.enabled) {
                binding.facebookLoginButton.visibility = View.GONE
            }
            if (!login.enabled || !login.identityProviders.google.enabled) {
                binding.googleLoginButton.visibility = View.GONE
            }
            if (!login.enabled || !login.identityProviders.facebook.enabled
                && !login.identityProviders.google.enabled
            ) {
                binding.socialLoginDivider.visibility = View.GONE
            }
        }
        // Game and chat sources keep the default popup type and analytics source and skip the
        // second reward binding. The gender-selection source switches both to the cash login
        // drawer values.
        when (source) {
            "play-game", "gameshow", "chat-view-group", "create-group", "chat-join" -> Unit
            "onboarding_gender_selection" ->  {
                popupType = "trellcash_login_drawer"
                bindRewardCoins()
                analyticsSource = AnalyticsKey.onboarding_trellcash_login.name
            }
            else -> { bindRewardCoins() }
        }

        // Callback registration for Facebook
        callbackManager = FacebookCallbackManager()

        val eventLogger = firebaseAnalyticsEvent
        // Logs the launch source for debugging, then sends LOGIN_TRIGGER to the event tracker, the
        // Firebase logger and the app-events logger.
        val triggerMessage = "App Start Events - LOGIN_TRIGGER  :extraParam: $source event launched"
        DebugLog.log(eventLogger.context, triggerMessage)
        if (ChatExtensionsKt.isNonBlankString("App Start Events")) {
            eventLogger.eventTracker.track("App Start Events", "LOGIN_TRIGGER", "LOGIN_TRIGGER")
            val triggerBundle = Bundle()
            triggerBundle.putString("item_category", "App Start Events")
            triggerBundle.putString("item_name", "LOGIN_TRIGGER")
            eventLogger.firebaseAnalytics.logEvent("LOGIN_TRIGGER", triggerBundle)
            eventLogger.appEvents.logEvent("LOGIN_TRIGGER")
        }

        // is_dismissable is logged as true whatever isMandatory is.
        fireBaseAnalytics.logEvent(AnalyticsEvent.LOGIN_VIEW, Bundle().apply {
            putString(AnalyticsKey.popup_src.name, source)
            putString(AnalyticsKey.popup_type.name, popupType)
            putBoolean(AnalyticsKey.is_dismissable.name, true)
        }, ClickTrigger.manual)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoginContract) {
            callbacks = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
        binding = null
    }

    /**
     * Closing the sheet for any reason also finishes LoginActivity when that is the host.
     * requireActivity throws if the fragment is no longer attached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val hostActivity = requireActivity()
        if (hostActivity is LoginActivity) {
            hostActivity.finish()
        }
    }

    /**
     * Stops the resend countdown and the SMS listener, so neither can call into a destroyed
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        onboardingViewModel.resendTimer.cancel()
        unregisterSmsReceiver()
    }

    /**
     * Uses requireContext, so it throws if called after the fragment has detached.
     */
    fun unregisterSmsReceiver() {
        LocalBroadcastHelper.getInstance(requireContext())
            .unregisterReceiver(smsReceiver)

        signInInProgress = false
    }

    /**
     * Code 100 goes to the Truecaller SDK. Any other code except 2020 goes to the Facebook
     * callback manager, but only with RESULT_OK and non-null data. Code 2020 is the Google
     * sign-in. All other non-OK results, such as a cancelled request with code 64, fall through to
     * onComplete and never reach the Facebook callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100 && activity != null) {
            TrueSDK.getInstance().onActivityResultObtained(activity!!, resultCode, data)
        } else if (requestCode != 2020 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                callbackManager.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            val presenter = signInGooglePresenter
            if (requestCode == 2020) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                Objects.toString(task)
                try {
                    // getResult throws ApiException when sign-in failed, so the catch block turns
                    // failures into onComplete. Reaching the next line means the task succeeded.
                    task.getResult(ApiException::class.java)
                    if (task.isSuccessful) {
                        presenter.view.onSignInResult(task.result)
                    } else {
                        presenter.view.onComplete()
                    }
                } catch (e: ApiException) {
                    presenter.view.onComplete()
                }
            } else {
                presenter.view.onComplete()
            }
        }
    }

    lateinit var callbackManager: FacebookCallbackManager
    lateinit var loginPresenter: MessageEventRelay
    lateinit var signInGooglePresenter: SignInGooglePresenter
    /**
     * type picks the login channel, as shown by the stored login mode: 3 is phone or Truecaller, 2
     * is Facebook, and 1 is Google. statusCode 1 means success and 0 means failure. An error
     * result only hides the loader. A success whose result is not a UserProfileResponse, or any
     * other code, does nothing, and the loader stays up.
     */
    override fun onPublishResult(result: Any?, statusCode: Int, type: Int) {
        val savedSource = spUtils.getSavedSource()
        if (ResultChecker.isError(result)) {
            dismissLoadingDialog()
            return
        }
        when (type) {
            3 -> {
                when (statusCode) {
                    1 -> {
                        if (result is UserProfileResponse) {
                            val userProfile = result
                            setLoggedInUserId(userProfile.userId)
                            firebaseAnalyticsEvent.logEvent(
                                "App Start Events",
                                "LOGIN_SUCCESS",
                                "login_popup_pn_api"
                            )
                            // A login count of 0 or 1 also records the first-login event. At 2 or
                            // more, only LOGIN_SUCCESS is sent.
                            if (spUtils.getLoginCount() < 2) {
                                firebaseAnalyticsEvent.logEvent(
                                    "App Start Events",
                                    "FIRST_LOGIN_SUCCESS",
                                    "login_popup_pn_api"
                                )
                            }
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_USER_ID",
                                userProfile.userId
                            )
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_USER_HANDLE",
                                userProfile.userHandle
                            )
                            when {
                                truecallerLogin -> {
                                    PrefsUtil.putValueAsync(
                                        context,
                                        "KEY_LOGIN_MODE",
                                        "truecaller"
                                    )
                                    firebaseAnalyticsEvent.logEvent(
                                        "App Start Events",
                                        "TRUECALLER_LOGIN_SUCCESS",
                                        "login_popup_pn_api"
                                    )
                                    // Each provider sets loginType before logLoginFlowEnd runs at
                                    // the end of its branch.
                                    loginType = TrimPathTypeHelper.trackingName(23)
                                }
                                else -> {
                                    PrefsUtil.putValueAsync(
                                        context,
                                        "KEY_LOGIN_MODE",
                                        "mobileNo"
                                    )
                                    firebaseAnalyticsEvent.logEvent(
                                        "App Start Events",
                                        "PHONE_LOGIN_SUCCESS",
                                        "login_popup_pn_api"
                                    )
                                    loginType = TrimPathTypeHelper.trackingName(24)
                                }
                            }
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_USER_ONBOARD",
                                userProfile.isInterestAdded
                            )
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_IS_INTEREST_ADDED",
                                userProfile.isInterestAdded
                            )
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_IS_EXISTING_USER",
                                userProfile.isExistingUser
                            )
                            PrefsUtil.putValueAsync(context, "KEY_IS_LOGGEDIN", true)
                            sharedPreferenceHelper.putString(
                                "KEY_USER_AVATAR",
                                userProfile.userAvatar
                            )
                            sharedPreferenceHelper.putLong(
                                "KEY_LAST_CONTACTS_SYNCED_AT",
                                userProfile.lastContactsSyncedAt
                            )
                            googleAnalyticsHelper.track(
                                "Login",
                                "loginAction",
                                "User has Logged In"
                            )
                            saveAgeAndGender(userProfile.ageGroup, userProfile.gender)
                            saveLanguageId(userProfile.languageId)
                            // The full profile is fetched only when the id is non-empty and the
                            // device is connected. Otherwise the saved response fields are all
                            // that is stored.
                            if (userProfile.userId != null && !userProfile.userId.isEmpty() &&
                                NetworkUtils.isConnected(context)
                            ) {
                                profileManager.fetchUserProfile(userProfile.userId)
                            }
                            Toast.makeText(context, "Login Successful", Toast.LENGTH_SHORT)
                                .show()
                            dismissLoadingDialog()
                            if(fromRewards) {
                                onBoardingAnalytics.logLoginSuccess(
                                    analyticsSource,
                                    AnalyticsKey.login_selravo_backend.name,
                                    userProfile.userHandle,
                                    userProfile.gender,
                                    userProfile.ageGroup,
                                    userProfile.languageId,
                                    savedSource,
                                    userProfile.isReturningUser,
                                )
                            }
                            // The flow-end analytics and ad hooks run before dismissSheet, which
                            // can remove the fragment.
                            logLoginFlowEnd(loginSource, loginType, 1)
                            dismissSheet(true)
                        }
                    }
                    // Phone login failure. The inline error is shown, failure events are logged,
                    // smsReceived is reset so a new SMS can retry, and the host is told that login
                    // failed.
                    0 -> {
                        binding!!.errorText.visibility = View.VISIBLE
                        firebaseAnalyticsEvent.logEvent(
                            "App Start Events",
                            "LOGIN_FAIL",
                            "login_popup_pn_api"
                        )
                        if (spUtils.getLoginCount() < 2) {
                            firebaseAnalyticsEvent.logEvent(
                                "App Start Events",
                                "FIRST_LOGIN_FAIL",
                                "login_popup_pn_api"
                            )
                        }
                        logLoginFlowEnd(loginSource, loginType, 0)
                        smsReceived = false
                        dismissSheet(false)
                    }
                }
            }
            // Facebook result. Success saves the same profile keys as the phone branch, with login
            // mode "facebook".
            2 -> {
                when (statusCode) {
                    1 -> {
                        if (result is UserProfileResponse) {
                            val userProfile = result
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_USER_ID",
                                userProfile.userId
                            )
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_USER_HANDLE",
                                userProfile.userHandle
                            )
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_USER_HANDLE",
                                userProfile.userHandle
                            )
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_LOGIN_MODE",
                                "facebook"
                            )
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_USER_ONBOARD",
                                userProfile.isInterestAdded
                            )
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_IS_INTEREST_ADDED",
                                userProfile.isInterestAdded
                            )
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_IS_EXISTING_USER",
                                userProfile.isExistingUser
                            )
                            PrefsUtil.putValueAsync(context, "KEY_IS_LOGGEDIN", true)
                            sharedPreferenceHelper.putString(
                                "KEY_USER_AVATAR",
                                userProfile.userAvatar
                            )
                            sharedPreferenceHelper.putLong(
                                "KEY_LAST_CONTACTS_SYNCED_AT",
                                userProfile.lastContactsSyncedAt
                            )
                            googleAnalyticsHelper.track(
                                "Login",
                                "loginAction",
                                "User has Logged In"
                            )
                            setLoggedInUserId(userProfile.userId)
                            firebaseAnalyticsEvent.logEvent(
                                "App Start Events",
                                "LOGIN_SUCCESS",
                                "login_popup_facebook_api"
                            )
                            firebaseAnalyticsEvent.logEvent(
                                "App Start Events",
                                "FACEBOOK_LOGIN_SUCCESS",
                                "login_popup_facebook_api"
                            )
                            if (spUtils.getLoginCount() < 2) {
                                firebaseAnalyticsEvent.logEvent(
                                    "App Start Events",
                                    "FIRST_LOGIN_SUCCESS",
                                    "login_popup_facebook_api"
                                )
                            }
                            saveAgeAndGender(userProfile.ageGroup, userProfile.gender)
                            saveLanguageId(userProfile.languageId)
                            if (userProfile.userId != null && !userProfile.userId.isEmpty() &&
                                NetworkUtils.isConnected(context)
                            ) {
                                profileManager.fetchUserProfile(userProfile.userId)
                            }
                            Toast.makeText(context, "Login Successful", Toast.LENGTH_SHORT)
                                .show()
                            dismissLoadingDialog()
                            loginType = TrimPathTypeHelper.trackingName(20)
                            logLoginFlowEnd(loginSource, loginType, 1)
                            if(fromRewards) {
                                onBoardingAnalytics.logLoginSuccess(
                                    analyticsSource,
                                    AnalyticsKey.login_selravo_backend.name,
                                    userProfile.userHandle,
                                    userProfile.gender,
                                    userProfile.ageGroup,
                                    userProfile.languageId,
                                    savedSource,
                                    userProfile.isReturningUser,
                                )
                            }
                            dismissSheet(true)
                        }
                    }
                    // Facebook failure. The loader is hidden, a failure toast is shown, failure
                    // events are logged, and the sheet closes reporting failure.
                    0 -> {
                        dismissLoadingDialog()
                        Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_SHORT)
                            .show()
                        firebaseAnalyticsEvent.logEvent(
                            "App Start Events",
                            "LOGIN_FAIL",
                            "login_popup_facebook_api"
                        )
                        if (spUtils.getLoginCount() < 2) {
                            firebaseAnalyticsEvent.logEvent(
                                "App Start Events",
                                "FIRST_LOGIN_FAIL",
                                "login_popup_facebook_api"
                            )
                        }
                        loginType = TrimPathTypeHelper.trackingName(20)
                        logLoginFlowEnd(loginSource, loginType, 0)
                        dismissSheet(false)
                    }
                }
            }
            // Google result. This branch stores the avatar only when it is non-null, and it
            // requests the profile fetch before saving age, gender and language.
            1 -> {
                when (statusCode) {
                    1 -> {
                        if (result is UserProfileResponse) {
                            val userProfile = result
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_USER_ID",
                                userProfile.userId
                            )
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_USER_HANDLE",
                                userProfile.userHandle
                            )
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_LOGIN_MODE",
                                "googleplus"
                            )
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_USER_ONBOARD",
                                userProfile.isInterestAdded
                            )
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_IS_INTEREST_ADDED",
                                userProfile.isInterestAdded
                            )
                            PrefsUtil.putValueAsync(
                                context,
                                "KEY_IS_EXISTING_USER",
                                userProfile.isExistingUser
                            )
                            PrefsUtil.putValueAsync(context, "KEY_IS_LOGGEDIN", true)
                            if (userProfile.userAvatar != null) {
                                sharedPreferenceHelper.putString(
                                    "KEY_USER_AVATAR",
                                    userProfile.userAvatar
                                )
                            }
                            sharedPreferenceHelper.putLong(
                                "KEY_LAST_CONTACTS_SYNCED_AT",
                                userProfile.lastContactsSyncedAt
                            )
                            googleAnalyticsHelper.track(
                                "Login",
                                "loginAction",
                                "User has Logged In"
                            )
                            setLoggedInUserId(userProfile.userId)
                            firebaseAnalyticsEvent.logEvent(
                                "App Start Events",
                                "LOGIN_SUCCESS",
                                "login_popup_google_api"
                            )
                            firebaseAnalyticsEvent.logEvent(
                                "App Start Events",
                                "GOOGLE_LOGIN_SUCCESS",
                                "login_popup_google_api"
                            )
                            if (spUtils.getLoginCount() < 2) {
                                firebaseAnalyticsEvent.logEvent(
                                    "App Start Events",
                                    "FIRST_LOGIN_SUCCESS",
                                    "login_popup_google_api"
                                )
                            }
                            if (userProfile.userId != null && !userProfile.userId.isEmpty() &&
                                NetworkUtils.isConnected(context)
                            ) {
                                profileManager.fetchUserProfile(userProfile.userId)
                            }
                            saveAgeAndGender(userProfile.ageGroup, userProfile.gender)
                            saveLanguageId(userProfile.languageId)
                            Toast.makeText(context, "Login Successful", Toast.LENGTH_SHORT)
                                .show()
                            dismissLoadingDialog()
                            loginType = TrimPathTypeHelper.trackingName(21)
                            logLoginFlowEnd(loginSource, loginType, 1)
                            if(fromRewards) {
                                onBoardingAnalytics.logLoginSuccess(
                                    analyticsSource,
                                    AnalyticsKey.login_selravo_backend.name,
                                    userProfile.userHandle,
                                    userProfile.gender,
                                    userProfile.ageGroup,
                                    userProfile.languageId,
                                    savedSource,
                                    userProfile.isReturningUser,
                                )
                            }
                            dismissSheet(true)
                        }
                    }
                    0 -> {
                        dismissLoadingDialog()
                        Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_SHORT)
                            .show()
                        firebaseAnalyticsEvent.logEvent(
                            "App Start Events",
                            "LOGIN_FAIL",
                            "login_popup_google_api"
                        )
                        if (spUtils.getLoginCount() < 2) {
                            firebaseAnalyticsEvent.logEvent(
                                "App Start Events",
                                "FIRST_LOGIN_FAIL",
                                "login_popup_google_api"
                            )
                        }
                        loginType = TrimPathTypeHelper.trackingName(21)
                        // Here the sheet closes before the flow end is logged, unlike the Facebook
                        // failure branch.
                        dismissSheet(false)
                        logLoginFlowEnd(loginSource, loginType, 0)
                    }
                }
            }
        }
    }

    /**
     * On success, the ad hooks run according to their settings flags, and when the TV feature is
     * on, the subscribed series are refreshed. The early return checks the loginSource field, not
     * the source parameter. Every shown caller passes that field, so both hold the same value.
     */
    fun logLoginFlowEnd(source: String, loginType: String, isSuccess: Int) {
        if (isSuccess == 1) {
            if (HandshakeConfig.settings.isInternalAdsEnabled2) {
                adsHelper.onFinished()
            }
            if (HandshakeConfig.settings.isAdButlerAdsEnabled2) {
                adButlerHelper.prefetchAds()
            }
            loginModuleRouter
            if (HandshakeConfig.handshake.data.featureConfig.isSelravoTvEnabled) {
                // Runs on the io scheduler with empty consumers, so both the mapped list and any
                // error are dropped. The subscription is not kept and is not disposed when the
                // sheet closes.
                ApiClient.getSelravoTvApi().getSubscribedSeries()
                    .map(SubscribedSeriesMapper.INSTANCE)
                    // SeriesMapper has already marked each subscribed series.
                    .doOnNext(Functions.emptyConsumer())
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(RxSchedulers.io())
                    .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
            }
        }
        if (loginSource.isEmpty()) {
            return
        }
        fireBaseAnalytics.logEvent(
            AnalyticsEvent.LOGIN_FLOW_END, Bundle().apply {
                putString(AnalyticsKey.source.name, source)
                putString(AnalyticsKey.identity_provider.name, loginType)
                // success is 1 or 0, matching the statusCode of the result that triggered the
                // call.
                putInt(AnalyticsKey.success.name, isSuccess)
            }, ClickTrigger.auto
        )
    }
}
