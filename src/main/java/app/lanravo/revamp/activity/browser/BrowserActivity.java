/*
 * Shows a web page in a WebView, starting from a URL in the DEEP_LINKING_TARGET extra with user
 * and session placeholders filled in, and logs page load start, success and error events.
 * handleIntent binds the layout and prepares url; initViews configures the WebView and decides
 * what to load. Links the page opens are sorted by scheme and host: pages on allowed hosts stay in
 * the WebView, app schemes go to DeepLinkHandler, and other links go to outside apps. A URL with
 * {{authToken}} on an allowed host gets a bearer token either from preferences or from a TrailApi
 * request answered in onResult. The url field is shared and rewritten by all of these steps.
 */
package app.lanravo.revamp.activity.browser;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.deeplink.DeepLinkHandler;
import app.lanravo.revamp.model.RewardToken;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Arrays;
import java.util.List;

import obfuscated.ActivityBrowserBinding;
import obfuscated.AnalyticsEvent;
import obfuscated.AnalyticsKey;
import obfuscated.ActivityLauncher;
import obfuscated.ActivityResultListener;
import obfuscated.AppUtils2;
import obfuscated.AppUtils5;
import obfuscated.AnalyticsLogger3;
import obfuscated.BindingUtil;
import obfuscated.ChatEventListener;
import obfuscated.ClickTrigger;
import obfuscated.CommonUtils3;
import obfuscated.AppSchemes;
import obfuscated.DeviceInfo4;
import obfuscated.DownloadStartListener;
import obfuscated.FirebaseLoginCompleteListener;
import obfuscated.HandshakeConfig;
import obfuscated.HiltComponentActivity;
import obfuscated.LaunchCallback;
import obfuscated.Navigator;
import obfuscated.PrefsUtil;
import obfuscated.StringChecks;
import obfuscated.ToastRunnable2;
import obfuscated.ToastUtils;
import obfuscated.TrailApi;
import obfuscated.UserProfileResponse;
import obfuscated.WebAppBridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public class BrowserActivity extends HiltComponentActivity implements View.OnClickListener, ActivityResultListener, BrowserChromeClient.ProgressListener, ChatEventListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Begins as the DEEP_LINKING_TARGET extra and is rewritten in place as placeholders are
     * filled; reloadOriginalUrl, loadUrl and reportLoadError read whatever value it holds at that
     * moment.
     */
    public String url;
    public ActivityBrowserBinding binding;
    /**
     * Only set when extras exist; a screen without extras also has no url and finishes before the
     * header check, so that check never unboxes a null.
     */
    public Boolean showHeader;
    /**
     * Read by initViews and passed to the WebView app cache setting.
     */
    public Boolean cachingEnabled = true;
    public final AnalyticsLogger3 analytics = AnalyticsLogger3.instance;
    /**
     * Taken once when the activity is created, so every onPageFinished, including later
     * navigations, reports the time elapsed since creation.
     */
    public final long startTimeMillis = System.currentTimeMillis();
    /**
     * Used by showLogin and showLoginWithSource to start login.
     */
    public final ActivityLauncher presenter = new ActivityLauncher(this);

    @Override
    public final int getLayoutResId() {
        // No layout id is returned; handleIntent binds activity_browser through BindingUtil
        // instead.
        return -1;
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Binding comes before the extras check, so binding is non-null even on a screen that
        // finishes for lack of a target.
        binding = (ActivityBrowserBinding) BindingUtil.bindActivity(this, R.layout.activity_browser);
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                url = extras.containsKey("DEEP_LINKING_TARGET") ? extras.getString("DEEP_LINKING_TARGET") : null;
                // A missing key means the header is shown; for example, extras holding only
                // DEEP_LINKING_TARGET give showHeader true and cachingEnabled true.
                showHeader = extras.containsKey("SHOW_HEADER") ? extras.getBoolean("SHOW_HEADER") : true;
                cachingEnabled = extras.containsKey("CACHING_ENABLED") ? extras.getBoolean("CACHING_ENABLED") : true;
            }
        }
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        url = url.replace("{{userId}}", DeviceInfo4.getUserId());
        url = url.replace("{{appVersionInt}}", String.valueOf(6195));
        // Only a stored login mode exactly equal to "guest" gives "1"; a missing preference
        // defaults to "" and gives "0".
        url = url.replace("{{isGuest}}", PrefsUtil.getValue(Selravo.getAppContext(), "KEY_LOGIN_MODE", "").equals("guest") ? "1" : "0");
        // The host is checked after the earlier replacements; on a host outside the allowed list
        // the placeholder is replaced by an empty string, so it is removed either way.
        url = url.replace("{{trell-auth-token}}", isAllowedHost(url) ? Selravo.getInstance().getAuthToken() : "");

        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.page_id.name(), url);
        bundle.putString(AnalyticsKey.page_type.name(), "web_view");
        // The start event carries the URL after these replacements but before any {{authToken}}
        // substitution.
        analytics.launchEvent(AnalyticsEvent.PAGE_LOAD_START, bundle, ClickTrigger.auto);

        // A URL still holding {{authToken}} has its header hidden even when SHOW_HEADER is true.
        if (url.contains("{{authToken}}") || !showHeader)
            binding.header.setVisibility(View.GONE);
        else
            binding.header.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public final void initViews() {
        // A screen opened without a target finishes in handleIntent and has no page to set up.
        if (TextUtils.isEmpty(url)) return;
        // From here on, url and binding are expected to have been set by handleIntent.
        AppUtils2.trackScreenView(this, "ACTIVITY_BROWSER");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
                // The override of invalidateOptionsMenu also refreshes the back and forward
                // buttons, so calling it at start, finish and error keeps them in line with the
                // WebView history.
                BrowserActivity.this.invalidateOptionsMenu();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
                long loadTime = System.currentTimeMillis() - startTimeMillis;
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsKey.page_id.name(), BrowserActivity.this.url);
                bundle.putString(AnalyticsKey.page_type.name(), "web_view");
                bundle.putLong(AnalyticsKey.load_time_ms.name(), loadTime);
                analytics.launchEvent(AnalyticsEvent.PAGE_LOAD_SUCCESS, bundle, ClickTrigger.auto);
                BrowserActivity.this.invalidateOptionsMenu();
                // Title and host labels change only when the WebView reports a non-empty value, so
                // a page with no title leaves the previous text in place.
                if (StringChecks.isNonEmpty(binding.webView.getTitle()))
                    binding.titleText.setText(binding.webView.getTitle());
                if (StringChecks.isNonEmpty(binding.webView.getUrl()))
                    binding.hostText.setText(Uri.parse(binding.webView.getUrl()).getHost());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                binding.progressBar.setVisibility(View.GONE);
                // The error description is read only on API 23 and up; older devices log the fixed
                // text "Error N/A".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    BrowserActivity.reportLoadError(BrowserActivity.this, error.getDescription().toString());
                } else {
                    BrowserActivity.reportLoadError(BrowserActivity.this, "Error N/A");
                }
                BrowserActivity.this.invalidateOptionsMenu();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                String host = uri.getHost();
                String[] validSchemes = {"http", "https"};
                String[] ALLOWED_HOSTS = HandshakeConfig.getAllowedHosts();
                String[] DEEP_LINK_SCHEMES = AppSchemes.SCHEMES;
                // An empty link is handed back to the WebView unchanged.
                if (StringChecks.isNonEmpty(url)) {
                    // Scheme and host must both match, so an allowed host reached over a non-http
                    // scheme falls through to the later branches.
                    if (Arrays.asList(validSchemes).contains(scheme) && Arrays.asList(ALLOWED_HOSTS).contains(host)) {
                        return false;
                    } else if (Arrays.asList(DEEP_LINK_SCHEMES).contains(scheme)) {
                        openDeeplink(url);
                    } else if (url.startsWith("tel:") || url.startsWith("whatsapp:")) {
                        Context context = BrowserActivity.this;
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            // The toast is posted to the main looper when no installed app handles
                            // the tel: or whatsapp: link.
                            if (!StringChecks.isBlank("No application found to open this link")) {
                                new Handler(Looper.getMainLooper())
                                        .post(new ToastRunnable2(context, "No application found to open this link"));
                            }
                        }
                    } else {
                        try {
                            // Tries a custom tab first, then a chooser for ACTION_VIEW, and
                            // finally a toast if neither can start.
                            new CommonUtils3().openCustomTab(BrowserActivity.this, url);
                        } catch (ActivityNotFoundException ex) {
                            try {
                                Intent intent = Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse(url)), "Complete Action Using");
                                BrowserActivity.this.startActivity(intent);
                            } catch (ActivityNotFoundException ee) {
                                if (!StringChecks.isBlank("Your device doesn't have browser application to open this link")) {
                                    ToastUtils.postToast("Your device doesn't have browser application to open this link", 0, new Handler(Looper.getMainLooper()));
                                }
                            }
                        }
                        // Runs whichever way the hand-off went, so this screen closes after any
                        // outside link.
                        finish();
                    }
                    // Every handled branch ends here, so the WebView never loads those links
                    // itself.
                    return true;
                } else {
                    return false;
                }
            }
        });
        binding.webView.setDownloadListener(new DownloadStartListener(this));
        // Passes loading progress back to updateProgress through
        // BrowserChromeClient.ProgressListener.
        binding.webView.setWebChromeClient(new BrowserChromeClient(this));
        // JavaScript, cookies (third-party ones too) and DOM storage are switched on for every
        // page, and the app cache follows CACHING_ENABLED.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.webView.getSettings().setAppCacheEnabled(cachingEnabled);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.webView.getSettings().setSaveFormData(true);
        binding.webView.getSettings().setEnableSmoothTransition(true);

        // The JavaScript bridge is given only to a page on one of the allowed hosts.
        if (isAllowedHost(url))
            binding.webView.addJavascriptInterface(new WebAppBridge(this, this), "Android");
        // A token is only worked out when the placeholder is present and the host is allowed; any
        // other URL is loaded as it stands by the else branch.
        if (url.contains("{{authToken}}") && isAllowedHost(url)) {
            // A stored token is used directly, so "abc" turns the placeholder into "Bearer abc"
            // and no request is made.
            String authToken = String.valueOf(PrefsUtil.getValue(Selravo.getAppContext(), "KEY_REWARD_TOKEN", ""));
            if (AppUtils5.isNonEmpty(authToken)) {
                url = url.replace("{{authToken}}", "Bearer " + authToken);
                loadUrl(url);
            } else {
                // Without a stored token, one is requested from TrailApi using the credentials of
                // the current login type, and the reply arrives in onResult. Branches that lack
                // credentials load url with the placeholder still in it, and a login type not
                // listed here starts no request and loads nothing.
                try {
                    switch (DeviceInfo4.getLoginType()) {
                        case "facebook":
                            if (!AccessToken.isCurrentAccessTokenActive())
                                AccessToken.refreshCurrentAccessTokenAsync();
                            String token = AccessToken.getCurrentAccessToken().getToken();
                            String fbUserId = String.valueOf(PrefsUtil.getValue(Selravo.getAppContext(), "facebook_id", ""));
                            // The access token and the stored facebook_id must both be non-empty
                            // before the request is sent.
                            if (StringChecks.isNonEmpty(token) && StringChecks.isNonEmpty(fbUserId)) {
                                TrailApi.fetchRewardToken(BrowserActivity.this, token, "facebook", fbUserId, "");
                            } else {
                                reloadOriginalUrl();
                            }
                            break;
                        case "googleplus":
                            GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(BrowserActivity.this);
                            String token1 = "";
                            String type = "";
                            String uid = "";
                            // With no signed-in account, token1 and uid stay empty, so the else
                            // branch reloads url.
                            if (acct != null) {
                                token1 = acct.getIdToken();
                                type = "google";
                                uid = acct.getId();
                            }
                            if (StringChecks.isNonEmpty(token1) && StringChecks.isNonEmpty(uid)) {
                                TrailApi.fetchRewardToken(BrowserActivity.this, token1, type, uid, "");
                            } else {
                                reloadOriginalUrl();
                            }
                            break;
                        case "mobileNo":
                            Selravo.getInstance();
                            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                            FirebaseUser currentUser = firebaseAuth.f;
                            // The outcome goes to FirebaseLoginCompleteListener together with the
                            // current user.
                            FirebaseAuth.getInstance(currentUser.W0())
                                    .e(currentUser)
                                    .addOnCompleteListener(new FirebaseLoginCompleteListener(BrowserActivity.this, currentUser));
                            break;
                        case "truecaller":
                            // Sends the stored trueProfileJson text in the last argument, with
                            // empty token and user id.
                            TrailApi.fetchRewardToken(BrowserActivity.this, "", "truecaller", "", PrefsUtil.getValue(this, "trueProfileJson", "").toString());
                            break;
                        case "whatsapp":
                            // Sends the stored KEY_DEEP_LINKING_URI_REWARDS value as the token
                            // argument.
                            String deeplink = String.valueOf(PrefsUtil.getValue(Selravo.getAppContext(), "KEY_DEEP_LINKING_URI_REWARDS", ""));
                            TrailApi.fetchRewardToken(BrowserActivity.this, deeplink, "whatsapp", "", "");
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                }
            }
        } else {
            reloadOriginalUrl();
        }

        // All three buttons go through onClick, which tells them apart by view identity.
        binding.closeButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.forwardButton.setOnClickListener(this);
    }

    public final void onPageReady() {

    }

    @Override
    public final void onBackPressed() {
        // Steps back through the WebView history first and closes the screen only when there is
        // nothing left to go back to.
        if (binding.webView.canGoBack())
            binding.webView.goBack();
        else
            finish();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeButton) {
            finish();
        } else if (v == binding.backButton) {
            if (binding.webView.canGoBack())
                binding.webView.goBack();
        } else if (v == binding.forwardButton) {
            if (binding.webView.canGoForward())
                binding.webView.goForward();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2000 matches the request made in onContactPermissionClick. When contacts stay
        // denied and the system says no rationale should be shown, the user is sent to the app
        // settings screen.
        if (requestCode == 2000) {
            boolean granted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS);
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS);
                    Navigator.openAppSettings(this, 2000);
                }
            }
        } else if (requestCode == 2002) {
            // On code 2002 a grant only prompts the user to tap download again; nothing restarts
            // the download here.
            boolean granted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                AppUtils5.showToast(this, "Please click on download button again.", false, false);
            } else {
                AppUtils5.showToast(this, "Please provide necessary permission to download file", false, false);
            }
        }
    }

    /**
     * Loads the current url field, which can still hold {{authToken}} when no token was found, or
     * the substituted URL after one was applied.
     */
    public final void reloadOriginalUrl() {
        binding.webView.stopLoading();
        binding.webView.loadUrl(url);
    }

    private static boolean isAllowedHost(String url) {
        Uri uri = Uri.parse(url);
        return Arrays.asList("http", "https").contains(uri.getScheme())
                && Arrays.asList(HandshakeConfig.getAllowedHosts()).contains(uri.getHost());
    }

    public final void loadUrl(String url) {
        binding.webView.stopLoading();
        // An empty argument falls back to the url field.
        binding.webView.loadUrl(!StringChecks.isNonEmpty(url) ? this.url : url);
    }

    /**
     * Static and given the activity, so the WebViewClient callbacks can log the current url and
     * error text under PAGE_LOAD_ERROR.
     */
    public static void reportLoadError(BrowserActivity activity, String error) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.page_id.name(), activity.url);
        bundle.putString(AnalyticsKey.page_type.name(), "web_view");
        bundle.putString(AnalyticsKey.error.name(), error);
        activity.analytics.launchEvent(AnalyticsEvent.PAGE_LOAD_ERROR, bundle, ClickTrigger.auto);
    }

    @Override
    public final void updateProgress(int progressValue) {
        // Animated progress updates need API 24; older devices jump straight to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressBar.setProgress(progressValue, true);
        } else {
            binding.progressBar.setProgress(progressValue);
        }
    }

    @Override
    public final void onDetailsVerified() {

    }

    @Override
    public final void onAccountMergeInitiated() {

    }

    @Override
    public final void onAccountMergeCompletion() {

    }

    @Override
    public final void watchVideos() {

    }

    @Override
    public final void openCreationPage() {

    }

    /**
     * Only closes this screen; nothing else happens here.
     */
    @Override
    public final void logoutAndStartLogin() {
        finish();
    }

    @Override
    public final void refreshLinkOnLogin(@NotNull String roomId) {

    }

    @Override
    public final void copyToClipboard(@NonNull String label, @NonNull String text) {
        AppUtils2.copyToClipboard(this, text, label);
    }

    @Override
    public final void showLoginWithSource(@NonNull String url) {
        // Passes the page-supplied url as the login source string; showLogin passes "Proceed"
        // instead.
        presenter.loginWithCallbacks(url, LaunchCallback.INSTANCE);
    }

    @Override
    public final void openShopFromRewards(@NonNull String roomId) {

    }

    @Override
    public final void onResult(int requestId, int status, int statusCode, Object result) {
        // A network error is handled before the request id is checked: the loading dialog is
        // dismissed, the error is logged and a toast shown, and nothing is loaded.
        if (TrailApi.isNetworkError(result)) {
            AppUtils2.dismissLoadingDialog();
            AnalyticsLogger3.instance.logErrorToast("BrowserActivity", result.toString(), null, statusCode, null, "ApiUtils.isAPIException(result) is true");
            ToastUtils.showToast(ToastUtils.getString(R.string.something_went_wrong));
            return;
        }
        // Id 54 is treated as the reward token reply. Status 0 reloads url with the placeholder
        // still in it, status 1 applies a RewardToken, and any other status or result type does
        // nothing.
        if (requestId == 54) {
            switch (status) {
                case 0:
                    reloadOriginalUrl();
                    break;
                case 1:
                    if (result instanceof RewardToken) {
                        RewardToken rewardToken = (RewardToken) result;
                        String authToken = rewardToken.getToken();
                        if (AppUtils5.isNonEmpty(authToken)) {
                            // Storing the token under KEY_REWARD_TOKEN lets a later initViews use
                            // it without a new request.
                            PrefsUtil.putValue(this, "KEY_REWARD_TOKEN", authToken, false);
                            url = url.replace("{{authToken}}", "Bearer " + authToken);
                            loadUrl(url);
                        } else {
                            reloadOriginalUrl();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public final void verifyDetails(@NonNull String message) {
    }

    @Override
    public final void inviteFriends() {
    }

    @Override
    public final void openContactSyncScreen() {
    }

    @Override
    public final void showLogin() {
        presenter.loginWithCallbacks("Proceed", LaunchCallback.INSTANCE);
    }

    @Override
    public final void disableAllowAllUrls() {
    }

    /**
     * Besides the menu refresh, enables and dims the back and forward buttons from the WebView
     * history, using alpha 130 for disabled and 255 for enabled.
     */
    @Override
    public final void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
        // ComponentActivity.onCreate (activity 1.6 / fragment 1.5) calls this before handleIntent binds the layout.
        if (binding == null) return;

        if (!binding.webView.canGoBack()) {
            binding.backButton.setEnabled(false);
            binding.backButton.setImageAlpha(130);
        } else {
            binding.backButton.setEnabled(true);
            binding.backButton.setImageAlpha(255);
        }

        if (!binding.webView.canGoForward()) {
            binding.forwardButton.setEnabled(false);
            binding.forwardButton.setImageAlpha(130);
        } else {
            binding.forwardButton.setEnabled(true);
            binding.forwardButton.setImageAlpha(255);
        }
    }

    @Override
    public final void readOtp() {

    }

    @Override
    public final void openGameMilestoneScreen() {

    }

    @Override
    public final void openChatMilestoneScreen() {

    }

    @Override
    public final void openReferAndEarn() {

    }

    @Override
    public final void openPlayStoreFromRewards() {

    }

    @Override
    public final void onSignupAndFollow(@NotNull List<String> list) {

    }

    @Override
    public final void openHealthMilestone(boolean enabled, @androidx.annotation.Nullable String value) {

    }

    @Override
    public final void openMilestonePage(@Nullable String profileUrl, @Nullable String userName) {

    }

    @Override
    public final void openLinkInWebView(@NonNull String deepLink) {
        // Opens a fresh BrowserActivity with only DEEP_LINKING_TARGET, so that screen gets the
        // default shown header and caching.
        Bundle bundle = new Bundle();
        bundle.putString("DEEP_LINKING_TARGET", deepLink);
        Navigator.startActivityIfOnline(this, BrowserActivity.class, bundle);
    }

    @Override
    public final void onCopyInviteLink() {
    }

    @Override
    public final void handleRefresh(boolean enabled) {
    }

    @Override
    public final void onContactPermissionClick() {
        // Below API 23 the permission is treated as granted, and no request is made; otherwise the
        // reply arrives in onRequestPermissionsResult under code 2000.
        boolean permissionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        if (!permissionGranted) {
            String[] permissions = {Manifest.permission.READ_CONTACTS};
            ActivityCompat.requestPermissions(this, permissions, 2000);
        }
    }

    @Override
    public final void onLoginUser(UserProfileResponse profileResponse) {

    }

    @Override
    public final void openDeeplink(String deepLink) {
        // Hands the link to DeepLinkHandler in the DEEP_LINK extra and then finishes, so this
        // screen does not stay behind it.
        Intent intent = new Intent(this, DeepLinkHandler.class);
        intent.putExtra("DEEP_LINK", deepLink);
        startActivity(intent);
        finish();
    }

    @Override
    public final void enableAllowAllUrls() {

    }
}
