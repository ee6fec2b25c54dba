/*
 * Launch activity that decides where a fresh app start goes and completes guest or WhatsApp login
 * before handing off to another screen. onCreate logs splash analytics and schedules delayed
 * app-open events. handleIntent reads the fragment name and calendar flag and builds the analytics
 * ViewModel. initViews counts app opens and picks a route: a WhatsApp deep link starts a profile
 * fetch; otherwise Branch is initialised, and a logged-in user is sent to Home or Mandir while a
 * guest starts guest login. onStart cleans up after a logout, reads the install referrer on first
 * open and fetches the deferred app link. resultCallback receives the asynchronous login results,
 * stores the user data, opens the next screen and finishes this one, while openMandirFlag,
 * needsApiLogin and calendarPending carry decisions between these callbacks.
 */
package app.lanravo.revamp.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.lanravo.R;
import app.lanravo.mandir.ui.MandirActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.application.SelravoActivityManager;
import app.lanravo.revamp.base.BaseActivity;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.domain.presentation.AnalyticsViewModel;
import app.lanravo.revamp.domain.presentation.AnalyticsViewModelFactory;
import app.lanravo.revamp.fragment.FragmentFactory;
import app.lanravo.revamp.model.LoginBean;
import app.lanravo.revamp.model.WhatsAppProfile;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.revamp.utils.FirebaseConfig;
import app.lanravo.revamp.utils.LogUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.TimeManagerUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.utils.activity.ActivityUtils;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.VolleyController;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;
import app.lanravo.util.handshake.HandshakeHelper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.facebook.applinks.AppLinkData;
import com.fennevia.db.local.Prefs;
import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.PayloadBuilder;

import dagger.android.AndroidInjection;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.PrefHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

public class GenericActivity extends BaseActivity implements SwitchFragmentCallback, HttpCallback {

    /**
     * Tag taken from the "Fragment" extra in handleIntent; when it is valid text for a logged-in
     * user, initViews shows that fragment here instead of leaving for Home or Mandir.
     */
    public String fragmentName = null;
    public FirebaseConfig firebaseConfig;
    /**
     * Recreated empty by each handleIntent call; switchFragment appends every fragment it shows,
     * repeats included, and nothing in this class removes entries.
     */
    public ArrayList<BaseFragment> fragmentStack;
    /**
     * Fragment last shown by switchFragment; it is hidden when another one is shown, and onKeyDown
     * finishes the activity when its tag is LoginFragment.
     */
    public BaseFragment currentFragment = null;
    public RelativeLayout noInternetLayout;
    public Button noInternetButton;
    /**
     * Created non-cancelable in initViews; shown before each asynchronous login call and dismissed
     * through hideLoadingDialog in the results, onPause and onDestroy.
     */
    public LoadingDialog loadingDialog;
    /**
     * When true, a logged-in launch or a successful guest login opens MandirActivity instead of
     * Home; set from the "calendar" extra, the stored is_calendar preference, or a deferred link
     * containing the calendar host.
     */
    public Boolean openMandirFlag = false;
    /**
     * Set in onStart on first open; while true, initViews does not start guest login itself, and
     * the deferred app link callback starts it once and clears the flag.
     */
    public Boolean needsApiLogin = false;
    /**
     * Set together with needsApiLogin; lets the deferred link callback persist is_calendar at most
     * once.
     */
    public Boolean calendarPending = false;
    /**
     * Filled by AndroidInjection.inject in onCreate; handleIntent falls back to the default
     * factory when it is null.
     */
    @Inject
    public AnalyticsViewModelFactory analyticsViewModelFactory;

    @Override
    public int getLayoutId() {
        return R.layout.activity_generic;
    }

    @Override
    public void initViews() {

        // The retry button hides the no-internet banner, shows the loader and repeats guest login,
        // whose result comes back through resultCallback in the 62 branch.
        noInternetLayout =  findViewById(R.id.rl_no_internet);
        noInternetButton =  findViewById(R.id.bt_no_internet);
        // The listener uses loadingDialog, which is only created below; this works because a click
        // cannot arrive before initViews returns.
        noInternetButton.setOnClickListener(v -> {
            noInternetLayout.setVisibility(View.INVISIBLE);
            loadingDialog.show();
            ApiUtils.guestLogin(this);
        });
        Utils.trackScreenView(this, "ACTIVITY_GENERIC");

        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);

        // Runs only while the stored open count is below 1, so FIRST_LAUNCH and the first-open
        // timestamp are recorded once, before the count is raised.
        if (SPUtils.getAppOpenCount() < 1) {
            FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LAUNCH");
            SimpleDateFormat formattor = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String firstOpenTime = formattor.format(Calendar.getInstance().getTime());
            AppPreference.putValue(Selravo.appContext, "FIRST_APPOPEN_TIME", firstOpenTime);
        }
        // The count is re-read and incremented before it is stored: 0 becomes 1 on a first launch,
        // and 4 becomes 5 on a later one.
        int count = SPUtils.getAppOpenCount();
        count = count + 1;
        AppPreference.putValue(Selravo.appContext, "KEY_APP_OPEN_COUNT", count);

        // A deep link containing "/wa/" takes the WhatsApp route: the profile fetch reports back
        // in resultCallback branch 63, and both Branch init and guest login are skipped on this
        // path.
        if (!SPUtils.getDeepLinkingUri().isEmpty() && SPUtils.getDeepLinkingUri().contains("/wa/")) {
            FirebaseAnalyticsEvent.logEvent("App Start Events", "WHATSAPP_LOGIN");
            loadingDialog.show();
            ApiUtils.fetchWhatsAppProfile(SPUtils.getDeepLinkingUri(), this);
            Utils.sendAnalyticsEvent("login_landing", "", "Whatsapp_API_CALL_1_Begin", "",
                    (String) AppPreference.getValue(this, "guest_landing_page", ""),
                    "2","", "", "");

        } else {
            // Non-WhatsApp route: Branch is configured and initialised, then the user is routed by
            // login state.
            Branch branch = Branch.getInstance();

            // Before init, Branch's preference helper gets a 1000 ms timeout, a single retry and
            // 500 ms between retries; each write checks the helper for null first.
            PrefHelper timeoutPrefs = branch.d;
            if (timeoutPrefs != null) {
                timeoutPrefs.c("bnc_timeout", 1000); // 1 second timeout
            }
            PrefHelper retryCountPrefs = branch.d;
            if (retryCountPrefs != null) {
                retryCountPrefs.c("bnc_retry_count", 1); // 1 retry only
            }
            PrefHelper retryIntervalPrefs = branch.d;
            if (retryIntervalPrefs != null) {
                retryIntervalPrefs.c("bnc_retry_interval", 500); // 0.5 second between retries
            }

            // Branch init
            branch.a(getIntent().getData(), this);
            // When init finishes, the listener reads SCREENTYPE, TARGETID, LANGUAGEID and
            // LANGUAGENAME from the referring params and logs how the session started.
            branch.a(new Branch.BranchReferralInitListener() {
                @Override
                public void onInitFinished(JSONObject referringParams, BranchError error) {
                    new StringBuilder().append("Branch: ").append(referringParams.toString()).toString();
                    String screenTye = JSONUtils.getString(referringParams, "SCREENTYPE");
                    String targetId = JSONUtils.getString(referringParams, "TARGETID");
                    String langId = JSONUtils.getString(referringParams, "LANGUAGEID");
                    String langName = JSONUtils.getString(referringParams, "LANGUAGENAME");
                    // The language id is stored only when it is valid text, so a missing value
                    // keeps the current language.
                    if (StringUtils.isValidText(langId)) SPUtils.setLanguageId(langId);

                    // Params with no entries are treated as a plain launch. It is logged as
                    // launcher_icon only when no push click was flagged, and the flag is reset to
                    // 0 so the next session starts unflagged.
                    if (referringParams.length() != 0) {
                        // Params with entries are logged as session_start, using the raw JSON as
                        // the label.
                        Utils.sendAnalyticsEvent("session start", "", "session_start", "open", referringParams.toString(), "", "", "", "");
                    } else {
                        app.lanravo.revamp.model.beans.SharedPreferences sharedPreferences =
                                app.lanravo.revamp.model.beans.SharedPreferences.instance();
                        if (sharedPreferences.getPushClicked() == 0) {
                            Utils.sendAnalyticsEvent("session start", "", "session_start", "open", "launcher_icon", "", "", "", "");
                        }
                        sharedPreferences.setPushClicked(0);

                    }

                    // The broadcast is sent after every init, even with empty params; its values
                    // are whatever JSONUtils.getString returned for the two keys.
                    HashMap data = new HashMap();
                    data.put("SCREENTYPE", screenTye);
                    data.put("TARGETID", targetId);
                    NotificationCenter.sendBroadcastWithExtras(NotificationType.BranchDeeplink, data);
                }
            }, this);

            // A logged-in user with a valid fragmentName gets that fragment inside this activity,
            // with empty FCM extras; otherwise this activity hands off to Mandir or Home and
            // finishes.
            if (SPUtils.isLoggedIn()) {
                String fragment = fragmentName;
                if (StringUtils.isValidText(fragment)) {
                    Bundle fragmentArgs = new Bundle();
                    fragmentArgs.putString("FCM_NOTIFICATION_TYPE", "");
                    fragmentArgs.putString("FCM_NOTIFICATION_TARGET", "");
                    switchFragment(fragment, fragmentArgs, false);
                } else {
                    LogUtil.logDebug("Et", "Fragment: LoadingLauncherFragment");
                    // Other tracked activities are finished before the next screen starts.
                    SelravoActivityManager.getInstance().finishOtherActivities(GenericActivity.class);
                    if (openMandirFlag) {
                        Log.d("Filter", "Creating mandir activity 1");
                        Intent intent = new Intent(this, MandirActivity.class);
                        startActivity(intent);
                    } else {
                        // Home is started with empty FCM type and target extras, the same empty
                        // extras the in-place fragment receives.
                        Intent pushIntent = new Intent(this, HomeGenericActivity.class);
                        Bundle myextras = new Bundle();
                        myextras.putString("FCM_NOTIFICATION_TYPE", "");
                        myextras.putString("FCM_NOTIFICATION_TARGET", "");
                        pushIntent.putExtras(myextras);
                        startActivity(pushIntent);
                    }
                    SelravoActivityManager.getInstance().finishActivity(GenericActivity.class);
                }
            } else {
                // Guest route: the landing is logged and the loader shown; guest login starts here
                // unless onStart has set needsApiLogin, which leaves it to the deferred app link
                // callback.
                Utils.sendAnalyticsEvent("login_landing", "", "guest_login", "",
                        (String) AppPreference.getValue(this, "guest_landing_page", ""),
                        "","", "", "");
                loadingDialog.show();
                if (!needsApiLogin) ApiUtils.guestLogin(this);
            }
        }

        // Runs after every route, including those that already started another activity.
        new AppManager(this).reportAppOpen();
    }


    /**
     * The default value is an empty String, so simpleName is "String" and only the getString
     * branch is taken. The method returns true when the "user_id" entry in the "desi dime
     * prefrences" file is valid text. onStart uses it to detect user data that remains after a
     * logout.
     */
    public boolean isUserIdSaved() {
        String key = "user_id";
        String value = "";
        String simpleName = value.getClass().getSimpleName();
        SharedPreferences objResponse = getSharedPreferences("desi dime prefrences", Context.MODE_PRIVATE);
        Object preferences = simpleName.equals("String")
                ? objResponse.getString(key, value.toString())
                : simpleName.equals("Integer")
                ? objResponse.getInt(key, Integer.parseInt(value + ""))
                : simpleName.equals("Boolean")
                ? objResponse.getBoolean(key, Boolean.parseBoolean(value + ""))
                : simpleName.equals("Float")
                ? objResponse.getFloat(key, Float.parseFloat(value + ""))
                : simpleName.equals("Long")
                ? objResponse.getLong(key, Long.parseLong(value + ""))
                : null;
        return StringUtils.isValidText(preferences.toString());
    }

    /**
     * Dismisses only while the activity is not finishing and the dialog is showing, so it can be
     * called repeatedly and with no dialog open.
     */
    public final void hideLoadingDialog() {
        if (!isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        // The stack is replaced on each call, dropping entries from any earlier intent.
        fragmentStack = new ArrayList<>();
        if (intent != null && intent.getExtras() != null) {
            // fragmentName is overwritten only when the intent carries extras, so an intent
            // without extras keeps the earlier value.
            fragmentName = intent.getStringExtra("Fragment");
        }
        // If the intent has a "calendar" extra, its value sets openMandirFlag. Before second_open
        // is stored, is_calendar is also saved as true whatever that value is. Example: a first
        // launch with calendar=false still stores is_calendar, so the next line sets
        // openMandirFlag to true.
        Prefs prefs = new Prefs(this);
        if(intent!=null && intent.hasExtra("calendar")) {
            openMandirFlag = intent.getBooleanExtra("calendar", false);
            if (!prefs.getBoolean("second_open")) prefs.putBoolean("is_calendar", true);
        }
        // Once stored, is_calendar forces openMandirFlag to true on every later launch, and
        // nothing in this class clears it.
        if (prefs.getBoolean("is_calendar")) openMandirFlag = true;

        // must come after the second_open check above
        prefs.putBoolean("second_open", true);

        // Builds the ViewModel the way ViewModelProvider.get does. It reuses the stored instance
        // under the library's default key, or creates one with the keyed or plain factory and
        // stores it. Because the key matches the library's default, other default lookups of
        // AnalyticsViewModel in this store get the same instance.
        ViewModelProvider.Factory factory = analyticsViewModelFactory;
        if (factory == null) {
            factory = getDefaultViewModelProviderFactory();
        }
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = AnalyticsViewModel.class.getCanonicalName();
        // getCanonicalName returns null only for local and anonymous classes, so this check
        // matches the library's rule.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModel = viewModelStore.a(key);
        if (AnalyticsViewModel.class.isInstance(viewModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).a(viewModel);
            }
        } else {
            viewModel = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).a(key, AnalyticsViewModel.class)
                    : factory.a(AnalyticsViewModel.class);
            viewModelStore.a(key, viewModel);
        }
        // Published as a static on Selravo so code outside this activity can reach the analytics
        // ViewModel.
        Selravo.analyticsViewModel = (AnalyticsViewModel) viewModel;
        // A matrix session is stored and flagged as modified on every handleIntent call.
        Utils.storeMatrixSession();
        AppPreference.putValue(this,"KEY_MATRIX_SESSION_ID_IS_MODIFIED",true);
    }

    /**
     * Sets userId as the user on the MoEngage helper and on Selravo.analytics; the login results
     * call it with "mobileNo" or "guest".
     */
    public final void trackLoginEvent(String userId, String type) {
        String googlePlusName = AppPreference.getValue(this, "google_plus_name", "").toString();
        String facebookName = AppPreference.getValue(this, "facebook_name", "").toString();
        String googleEmailId = AppPreference.getValue(this, "google_email_id", "").toString();
        String facebookEmailId = AppPreference.getValue(this, "facebook_email_id", "").toString();
        String name="";
        String email="";
        if (type.equalsIgnoreCase("googleplus")) {
            name = googlePlusName;
            email= googleEmailId;
        } else if (type.equalsIgnoreCase("googleplus")) {
            name = facebookName;
            email= facebookEmailId;
        }

        MoEHelper.getInstance(this).c(userId);
        Selravo.analytics.setUserId(userId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 5234 and non-null data are passed on, and only to a
        // fragment found under the LoginFragment tag; all others stop after super.
        if (data == null || requestCode != 5234) return;

        Fragment frag = (BaseFragment) getSupportFragmentManager().b("LoginFragment");
        if (frag != null) {
            frag.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The launch time is stamped first. AndroidInjection.inject runs before super.onCreate, as
        // dagger.android requires for activities, so analyticsViewModelFactory is already set when
        // base setup runs.
        TimeManagerUtil.Companion.setTime(System.currentTimeMillis());
        MediaSessionCompat.a(getBaseContext());
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        noInternetLayout =  findViewById(R.id.rl_no_internet);
        firebaseConfig = new FirebaseConfig();
        firebaseConfig.fetchLandingPage(this);
        FirebaseAnalyticsEvent.logEvent("SPLASH_SCREEN", "SPLASH_SCREEN");
        HandshakeHelper.Companion.refreshHandshake();
        Utils.sendAnalyticsEvent("splash_screen", "", "", "impression", "", "", "", "", "");

        // Posted with a 1000 ms delay through a Handler on the current thread's looper; the
        // callback is never removed, so it also fires if the activity finishes within that second.
        new Handler().postDelayed(() -> {
            FirebaseAnalyticsEvent.logEvent("App Start Events", "APP_OPEN");
            Utils.sendAnalyticsEvent("app_state", "", "launch", "", "", "", "", "", "");
        }, 1000);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the rest of the teardown; the same finishActivity call
        // used by the login paths follows super.onDestroy.
        hideLoadingDialog();
        super.onDestroy();
        SelravoActivityManager.getInstance().finishActivity(GenericActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pressed while LoginFragment is current finishes the activity; in every case the
        // event still goes to super, so the default key handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentFragment != null && currentFragment.getTag() != null) {
                String fragmentTag = currentFragment.getTag();
                int c = fragmentTag.hashCode();
                int k = -1;
                // The hash comparison is paired with equals, so only the exact tag "LoginFragment"
                // sets k to 0; any other tag leaves k at -1 and nothing is finished.
                if (c == -1779110727 && fragmentTag.equals("LoginFragment")) {
                    k = 0;
                }
                if (k == 0) {
                    finish(); // close this activity
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        hideLoadingDialog();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume with network available queues a POST config request tagged
        // serverRemoteConfig, whose reply goes to listeners from a new AppManager; offline, no
        // request is made.
        if (NetworkManager.isNetworkAvailable(this)) {

            AppManager appManager = new AppManager(GenericActivity.this);
            final StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://app-backend.example/third-party/config/",
                    appManager.GET_CONFIG_RESPONSE_LISTENER(), appManager.GET_CONFIG_ERROR_LISTENER()
            );
            VolleyController.getInstance().addToRequestQueue(stringRequest, "serverRemoteConfig");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start sends the advertising id to getIp, with an EmptyCallback for the reply.
        HashMap data = new HashMap();
        data.put("deviceId", SPUtils.getGoogleAdvertisingId());
        ApiClient.getClient("https://app-backend.example/").a(ApiInterface.class).getIp(data).a(new ApiUtils.EmptyCallback(this));

        /**
         * check if the user has been logged out and do the necessary cleaning up
         */
        DBHelper dbHelper = DBHelper.getInstance(this);

        Utils.noOp();
        // check if the user has logged out
        if (!SPUtils.isLoggedIn() && isUserIdSaved()) {
            //Now clean up the database and related services
            dbHelper.clearUploads();
            // Logout cleanup runs only when the user is not logged in but user_id is still stored.
            // It clears uploads and downloads, cancels notifications, signs out the provider for
            // the login mode and wipes the prefs file. Because the file is wiped, isUserIdSaved
            // turns false afterwards, so the cleanup runs once per logout.
            dbHelper.clearDownloads();
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll(); // clear all the notification
            }

            String loginMode = SPUtils.getLoginMode();
            // Login modes other than the three listed sign nothing out.
            switch (loginMode) {
                case "googleplus":
                    Selravo.signOutGoogle();
                    break;
                case "facebook":
                    Selravo.logOutFacebook();
                    break;
                case "mobileNo":
                    Selravo.signOutFirebase();
                    break;
            }
            SharedPreferences preferences = getSharedPreferences("desi dime prefrences", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            edit.clear();
            edit.apply();

            AppPreference.putValue(this,"KEY_MATRIX_SESSION_ID","");
            // The matrix session id is reset to empty and its time to Long.MIN_VALUE.
            AppPreference.putValue(this,"KEY_MATRIX_SESSION_TIME", Long.MIN_VALUE);
        }
        if (SPUtils.getAppOpenCount() < 1){
            // On first open, guest login and the calendar flag are left to the deferred app link
            // callback, and the install referrer is read.
            needsApiLogin = true;
            calendarPending = true;
            final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(GenericActivity.this).build();
            try {
                referrerClient.startConnection(new InstallReferrerStateListener() {
                    @Override
                    public void onInstallReferrerSetupFinished(int responseCode) {

                        // The referrer URL is stored only on OK; a RemoteException leaves nothing
                        // stored. The connection is ended for every response code.
                        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                            try {
                                Object referrerResponse = referrerClient.getInstallReferrer();
                                String referrerUrl = ((ReferrerDetails) referrerResponse).getInstallReferrer();
                                String referralInfo = "ReferrerUrl:" + referrerUrl;
                                AppPreference.putValue(Selravo.appContext, "KEY_INSTALL_REFERRER_URL", referrerUrl);
                            } catch (RemoteException ignored) {
                            }
                        }
                        referrerClient.endConnection();
                    }

                    @Override
                    public void onInstallReferrerServiceDisconnected() {
                    }
                });
            } catch (SecurityException e) {
                // If startConnection throws SecurityException, it is logged and the first-open
                // flags stay set.
                Log.e("GenericActivity", "Exception starting install referrer", e);
            }
        }
        // The deferred app link callback stores a non-empty target URI as FACEBOOK_DEFERRED_LINK
        // and as the deep link URI. A URI containing the calendar host sets openMandirFlag and,
        // while calendarPending is set, stores is_calendar once.
        AppLinkData.fetchDeferredAppLinkData(this, new AppLinkData.CompletionHandler() {
            @Override
            public void onDeferredAppLinkDataFetched(AppLinkData data) {
                String cs = "";
                Log.d("Filter", "dl");
                if (data != null) {
                    cs = data.getTargetUri().toString();
                    Log.d("Filter", "dl: "+cs);
                    if (Utils.isNotEmptyString(cs)) {
                        AppPreference.putValue(Selravo.appContext, "FACEBOOK_DEFERRED_LINK", cs);
                        SPUtils.setDeepLinkingUri(cs);
                    }
                    // cs is still empty when no target string was produced, and an empty string
                    // never contains the host, so the flag is left alone.
                    if (cs.contains("calendar.links.example")) {
                        openMandirFlag = true;
                        if (calendarPending) {
                            Prefs  prefs = new Prefs(GenericActivity.this);
                            prefs.putBoolean("is_calendar", true);
                            calendarPending = false;
                        }
                    }
                }
                // Checked whether or not link data arrived, so first-open guest login is always
                // started from this callback.
                if (needsApiLogin) {
                    ApiUtils.guestLogin(GenericActivity.this);
                    needsApiLogin = false;
                }
            }
        });

    }

    @Override
    public void resultCallback(int reqCode, int sequenceNo, int resultCode, int sourceScreen, Object data) {
        // When ApiUtils.handleNetworkError reports true for data, no branch below runs.
        if (ApiUtils.handleNetworkError(data)) {
            return; // do nothing and return
        }
        // Each request code branches on resultCode 0, which handles failure, and 1, which handles
        // success. Branch 3 handles the login that branch 63 starts and records it with the
        // "whatsapp" login mode.
        switch (reqCode) {
            case 3:
                switch (resultCode) {
                    case 0:
                        hideLoadingDialog();
                        UiUtils.showToastOnUiThread(UiUtils.getString2(R.string.login_failed));
                        FirebaseAnalyticsEvent.logEvent("App Start Events", "WHATSAPP_LOGIN_FAILURE");
                        Utils.sendAnalyticsEvent("login_landing", "", "Whatsapp_API_CALL_2_Failure", "",
                                "","","", "", "");
                        FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_FAIL");
                        // The first-login events fire only while the stored open count is below 2;
                        // for example, on the first launch the count is 1, so FIRST_LOGIN_FAIL is
                        // also logged.
                        if (SPUtils.getAppOpenCount() < 2)
                            FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LOGIN_FAIL");
                        break;
                    case 1:
                        hideLoadingDialog();
                        // A success whose data is not a LoginBean only hides the loader.
                        if (data instanceof LoginBean) {
                            FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_SUCCESS");
                            if (SPUtils.getAppOpenCount() < 2)
                                FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LOGIN_SUCCESS");

                            LoginBean model = (LoginBean) data;
                            // Stored through Selravo.appContext, while branch 62 writes the same
                            // keys through this activity.
                            AppPreference.putValue(Selravo.appContext, "KEY_USER_ID", model.getUserId());
                            AppPreference.putValue(Selravo.appContext, "KEY_USER_HANDLE", model.getUserHandle());
                            AppPreference.putValue(Selravo.appContext, "KEY_LOGIN_MODE", "whatsapp");

                            FirebaseAnalyticsEvent.logEvent("App Start Events", "WHATSAPP_LOGIN_SUCCESS");
                            Utils.sendAnalyticsEvent("login_landing", "", "Whatsapp_API_CALL_2_Success", "",
                                    "","","", "", "");

                            // KEY_USER_ONBOARD and KEY_IS_INTEREST_ADDED both take
                            // isInterestAdded.
                            AppPreference.putValue(Selravo.appContext, "KEY_USER_ONBOARD", model.isInterestAdded());
                            AppPreference.putValue(Selravo.appContext, "KEY_IS_INTEREST_ADDED", model.isInterestAdded());
                            AppPreference.putValue(Selravo.appContext, "KEY_IS_EXISTING_USER", model.isExistingUser());
                            AppPreference.putValue(Selravo.appContext, "KEY_IS_LOGGEDIN", true);

                            Utils.trackEventWithParams("Login", "loginAction", "User has Logged In");
                            trackLoginEvent(model.getUserId(), "mobileNo");
                            sendSignInEvent(model.isExistingUser(), "mobileNo");

                            SPUtils.setLanguageId(model.getLanguageId());

                            // This branch always opens Home, never Mandir, unlike the guest
                            // branch.
                            ActivityUtils.openHome(Selravo.appContext, null);
                            SelravoActivityManager.getInstance().finishActivity(GenericActivity.class);
                        }
                        break;
                }
                break;
            case 62:
                switch (resultCode) {
                    case 0:
                        // On failure the no-internet layout is looked up again and shown; its
                        // button retries guest login.
                        hideLoadingDialog();
                        Log.d("Filter", "Setting rl visible");
                        noInternetLayout =  findViewById(R.id.rl_no_internet);
                        noInternetLayout.setVisibility(View.VISIBLE);
                        FirebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_FAIL");
                        if (SPUtils.getAppOpenCount() < 2)
                            FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LOGIN_FAIL");
                        break;
                    case 1:
                        hideLoadingDialog();
                        if (data instanceof LoginBean) {
                            FirebaseAnalyticsEvent.logEvent("App Start Events", "GUEST_LOGIN_SUCCESS");
                            if (SPUtils.getAppOpenCount() < 2)
                                FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LOGIN_SUCCESS");
                            LoginBean model = (LoginBean) data;
                            AppPreference.putValue(this, "KEY_USER_ID", model.getUserId());
                            AppPreference.putValue(this, "KEY_USER_HANDLE", model.getUserHandle());
                            AppPreference.putValue(this, "KEY_LOGIN_MODE", "guest");

                            AppPreference.putValue(this, "KEY_USER_ONBOARD", model.isInterestAdded());

                            AppPreference.putValue(this, "KEY_IS_INTEREST_ADDED", model.isInterestAdded());
                            AppPreference.putValue(this, "KEY_IS_EXISTING_USER", model.isExistingUser());
                            AppPreference.putValue(this, "KEY_IS_LOGGEDIN", true);

                            Utils.trackEventWithParams("Login", "loginAction", "User has Logged In");
                            trackLoginEvent(model.getUserId(), "guest");
                            sendSignInEvent(model.isExistingUser(), "guest");

                            SPUtils.setLanguageId(model.getLanguageId());

                            // openMandirFlag may have been set by the intent, the stored
                            // preference or the deferred link callback before this result arrived.
                            if (openMandirFlag) {
                                Log.d("Filter", "Creating mandir activity 2");
                                Intent intent = new Intent(GenericActivity.this, MandirActivity.class);
                                startActivity(intent);
                            } else {
                                ActivityUtils.openHome(GenericActivity.this, null);
                            }
                            SelravoActivityManager.getInstance().finishActivity(GenericActivity.class);
                        }
                        break;
                }
                break;
            case 63:
                switch (resultCode) {
                    case 0:
                        hideLoadingDialog();
                        // The deep link is cleared on failure and on success, so the next launch
                        // does not take the WhatsApp route again.
                        SPUtils.setDeepLinkingUri("");
                        UiUtils.showToastOnUiThread(UiUtils.getString2(R.string.login_failed));
                        break;
                    case 1:
                        hideLoadingDialog();
                        SPUtils.setDeepLinkingUri("");
                        if (data instanceof WhatsAppProfile) {
                            WhatsAppProfile model = (WhatsAppProfile) data;
                            // An error profile shows its message and logs the failure; no login
                            // follows.
                            if (model.isError()) {
                                UiUtils.showToastOnUiThread(model.getErrorMsg());
                                FirebaseAnalyticsEvent.logEventWithParam("App Start Events", "Whatsapp_API_CALL_1", "status","FAILURE");
                                Utils.sendAnalyticsEvent("login_landing", "", "Whatsapp_API_CALL_1_Failure", "",
                                        "",model.getErrorMsg(), "", "", "");
                            }
                            else {
                                // The loader is shown again, and loginWithMobile is called with
                                // the phone number twice, "whatsapp" and the display name; its
                                // result arrives in branch 3.
                                loadingDialog.show();
                                ApiUtils.loginWithMobile(model.getUser().getPhoneNo(), model.getUser().getPhoneNo(), this,"whatsapp",model.getUser().getDisplayName());
                                FirebaseAnalyticsEvent.logEventWithParam("App Start Events", "Whatsapp_API_CALL_1", "status","SUCCESS");
                                Utils.sendAnalyticsEvent("login_landing", "", "Whatsapp_API_CALL_1_Success", "",
                                        "","MOB::"+model.getUser().getPhoneNo(), "NAME::"+model.getUser().getDisplayName(), "", "");
                                Utils.sendAnalyticsEvent("login_landing", "", "Whatsapp_API_CALL_2_Begin", "",
                                        (String) AppPreference.getValue(this, "guest_landing_page", ""),
                                        "2", "", "", "");
                            }

                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void switchFragment(String fragmentTag, Bundle bundle, boolean allowDuplicate) {
        // Create a new Fragment to be placed in the activity layout

        FragmentTransaction ft = getSupportFragmentManager().b();
        // The fragment manager is searched by tag first, and a new fragment is created through
        // FragmentFactory only when none exists.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().b(fragmentTag);

        if (fragment == null) {
            fragment = FragmentFactory.create(fragmentTag);
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            if (fragment != null) {
                // The new fragment is added to launcher_content under its tag, the previous
                // current fragment is hidden, and the transaction is committed.
                ft.a(R.id.launcher_content, fragment, fragmentTag);
                if (currentFragment != null) {
                    ft.c(currentFragment);
                }
                currentFragment = fragment;
                fragmentStack.add(fragment);
                ft.b();
            }
        } else {
            // check if fragment is in current fragment then do not remove add the fragment
            if (currentFragment == fragment) {
                // Switching to the fragment already current does nothing, and no stack entry is
                // added.
                return;
            }

            // Arguments are replaced only while the fragment is not added, because a fragment
            // whose state is saved rejects setArguments.
            if (!fragment.isAdded()) {
                if (bundle != null) {
                    fragment.setArguments(bundle);
                }
            }
            // A fragment that is not added is added again, and one still added is shown; either
            // way the previous current fragment is hidden.
            if (!fragment.isAdded()) {
                ft.a(R.id.launcher_content, fragment, fragmentTag);
            } else {
                ft.e(fragment);
            }

            if (currentFragment != null) {
                ft.c(currentFragment);
            }
            currentFragment = fragment;
            // The fragment is appended even if it is already on the stack.
            fragmentStack.add(fragment);
            ft.b();
        }
    }

    /**
     * "First Signin" is "false" for existing users and "true" otherwise. Example: isOldUser true
     * with mode "guest" sends First Signin "false" to MoEngage, and the login_landing event gets
     * label "true" with "guest".
     */
    public final void sendSignInEvent(boolean isOldUser, String loginMode) {
        String firstSignIn = "true";
        if (isOldUser) firstSignIn = "false";
        PayloadBuilder properties = new PayloadBuilder();
        properties.a("First Signin", firstSignIn);
        properties.a("Signin Mode", loginMode);
        properties.a("Platform", "ANDROID");
        MoEHelper.getInstance(this).a("Sign In App", properties.a());
        Utils.sendAnalyticsEvent("login_landing", "", "signin", "click",
                String.valueOf(isOldUser), loginMode, "","", "moEngage");

    }
}
