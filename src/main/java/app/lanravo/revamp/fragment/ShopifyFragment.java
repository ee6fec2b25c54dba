/*
 * Shows the shop in a WebView. initViews configures the WebView, installs ShopWebViewClient and a
 * BrowserChromeClient, then loads the target. The URL comes from a DEEP_LINKING_TARGET argument or
 * the configured shop URL, has its placeholders filled, and passes through redirectForAndroid6 and
 * loadSafeUrl, which load only http or https URLs on an allowed host unless skipDomainCheck is
 * set. ShopWebViewClient checks each navigation against the allowed hosts, reloads the target for
 * app schemes and opens other links in a custom tab. Page starts, finishes and errors are reported
 * to analytics and to the host activity's ActionCallback3, and an RxBus event can swap the
 * arguments and reload.
 */
package app.lanravo.revamp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.lanravo.R;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.browser.BrowserChromeClient;
import app.lanravo.revamp.application.Selravo;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Arrays;

import javax.annotation.Nullable;
import javax.inject.Inject;

import obfuscated.ActionCallback3;
import obfuscated.AnalyticsEvent;
import obfuscated.AnalyticsKey;
import obfuscated.AnalyticsLogger3;
import obfuscated.AppSchemes;
import obfuscated.AppUtils2;
import obfuscated.BackPressHandler;
import obfuscated.ChatEventListener;
import obfuscated.StringChecks;
import obfuscated.ClickTrigger;
import obfuscated.CommonUtils3;
import obfuscated.DeviceInfo4;
import obfuscated.FragmentShopBinding;
import obfuscated.HandshakeConfig;
import obfuscated.PrefsUtil;
import obfuscated.RatedStatusViewModel;
import obfuscated.ShopLoginCallback;
import obfuscated.ShopifySwitchListener;
import obfuscated.SharedPreferenceHelper;
import obfuscated.ToastUtils;
import obfuscated.WebAppBridge;

@AndroidEntryPoint
public class ShopifyFragment extends Hilt_ShopifyFragment implements BackPressHandler, BrowserChromeClient.ProgressListener {

    public static final int DEFAULT_ZERO = 0;

    /**
     * Set in initData; every WebView call in this class goes through binding.webView.
     */
    public FragmentShopBinding binding;

    /** The shop WebView as ShopifyFragment_ViewBinding binds it (R.id.shop_webview). */
    public WebView webview;

    public final AnalyticsLogger3 analytics = AnalyticsLogger3.INSTANCE;

    /**
     * URL last chosen by loadTargetUrl or reloadPage after its placeholders are filled. It is the
     * page id in load analytics and the error value when loadSafeUrl rejects a URL.
     */
    public String currentUrl;

    /**
     * When true, loadSafeUrl loads without checks and shouldOverrideUrlLoading treats every URL as
     * allowed.
     */
    public boolean skipDomainCheck = false;

    /**
     * True only while loadSafeUrl's fallback reloadPage runs. If the shop URL itself is then
     * rejected, no further reload happens, which stops the recursion after one level; the finally
     * block resets it even if reloadPage throws.
     */
    private boolean reloadingShop = false;

    /**
     * Host activity, required by onAttach and cleared in onDetach. onPrimaryAction is called when
     * a page finishes or fails, and onSecondaryAction after each load attempt.
     */
    @Nullable
    public ActionCallback3 host;

    /**
     * Reset on each load request and each page start. onPageFinished subtracts it from the current
     * time, so a page started at 1000 ms and finished at 3500 ms logs load_time_ms 2500.
     */
    public long pageStartTime = System.currentTimeMillis();

    /**
     * Injected by Hilt; onPageFinished sets is_shop_cached in it.
     */
    @Inject
    public SharedPreferenceHelper prefs;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_shop;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void initViews() {
        // JavaScript and DOM storage are on for the shop page. The app cache follows the feature
        // config flag, while LOAD_NO_CACHE makes loads skip the HTTP cache.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAppCacheEnabled(HandshakeConfig.handshake.getData().getFeatureConfig().getEnableWebViewCache());
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.webView.getSettings().setSaveFormData(true);
        binding.webView.getSettings().setEnableSmoothTransition(true);

        ShopWebViewClient client = new ShopWebViewClient();
        binding.webView.setWebViewClient(client);

        if (getActivity() instanceof ChatEventListener){
            // The "AndroidSelravo" JavaScript bridge is added only when the activity implements
            // ChatEventListener.
            binding.webView.addJavascriptInterface(new WebAppBridge(getActivity(),(ChatEventListener) getActivity()), "AndroidSelravo");
        }

        binding.webView.setWebChromeClient(new BrowserChromeClient(this));

        // Loaded only after the client, the bridge and the chrome client are set, so the first
        // page already goes through ShopWebViewClient.
        loadTargetUrl();

        Selravo.getAnalyticsHelper().logEvent("App_SelravoShopVisit");
        AppUtils2.trackScreenView(activityHost, "FRAGMENT_SHOPIFY");
        // The view model is scoped to the activity, so the keyboard listener shares its state with
        // other fragments of that activity.
        RatedStatusViewModel viewModel = new ViewModelProvider(requireActivity()).get(RatedStatusViewModel.class);
        AppUtils2.setKeyboardVisibilityListener(requireActivity(), new ShopifySwitchListener(viewModel));
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // The binding must be set before initViews, which uses it. The fragment stays registered
        // on RxBus until onDestroy.
        binding = FragmentShopBinding.bind(rootView);
        RxBus.get().register(this);
    }

    /**
     * Always returns to the configured shop URL and ignores the arguments. A null or empty URL is
     * not loaded, but host still gets onSecondaryAction. loadSafeUrl calls this when it rejects a
     * URL.
     */
    public void reloadPage() {
        currentUrl = HandshakeConfig.getShopUrl();
        replaceUrlPlaceholders();
        pageStartTime = System.currentTimeMillis();
        trackLoadStart();
        if (currentUrl != null && !currentUrl.isEmpty() && !redirectForAndroid6(Uri.parse(currentUrl)))
            loadSafeUrl(currentUrl);
        if(host!=null)
            host.onSecondaryAction();
    }

    public void loadTargetUrl() {

        // The deep link target is used when present and non-empty, otherwise the shop URL. If the
        // result is null, it is logged as a load error and the method returns before host is
        // notified.
        if (arguments != null && arguments.containsKey("DEEP_LINKING_TARGET")) {
            String targetUrl = arguments.getString("DEEP_LINKING_TARGET");

            if(TextUtils.isEmpty(targetUrl)) { // If target url gets passed as empty, go to shop index
                currentUrl = HandshakeConfig.getShopUrl();
            } else {
                currentUrl = targetUrl;
            }
        } else {
            currentUrl = HandshakeConfig.getShopUrl();
        }

        replaceUrlPlaceholders();

        if (currentUrl == null) {
            trackLoadError("shop url is null");
            return;
        }

        trackLoadStart();
        // On Android 6 and below the URL may be reloaded on another host; the URL itself is loaded
        // only when that redirect does not happen.
        if (currentUrl != null && !redirectForAndroid6(Uri.parse(currentUrl)))
            loadSafeUrl(currentUrl);

        if(host!=null)
            host.onSecondaryAction();

    }

    /**
     * Loads only http or https URLs whose host equals an allowed host, ignoring case. A subdomain
     * of an allowed host does not match. A rejected URL is logged as APP_ERROR, the shop URL is
     * reloaded unless that reload was itself rejected, and a toast is shown.
     */
    public void loadSafeUrl(String url) {
        if (skipDomainCheck) {
            binding.webView.loadUrl(url);
            return;
        }

        // For example, an https URL whose host differs from an allowed host only in letter case
        // loads, while a file URL naming an allowed host does not.
        String[] allowedHosts = HandshakeConfig.getAllowedHosts();

        // Becomes true once the host matches, and true means the URL is loaded.
        Boolean unSafeUrl = false;

        Uri parsedUrl = Uri.parse(url);
        String urlScheme = parsedUrl.getScheme();
        String urlHost = parsedUrl.getHost();
        boolean webScheme = "http".equalsIgnoreCase(urlScheme) || "https".equalsIgnoreCase(urlScheme);

        // The loop runs only for http or https URLs that have a host; otherwise the flag stays
        // false and the URL is rejected.
        for (int i = 0; webScheme && urlHost != null && i < allowedHosts.length; i++) {
            if (urlHost.equalsIgnoreCase(allowedHosts[i])) {
                unSafeUrl = true;
                break;
            }
        }

        if (unSafeUrl) {
            binding.webView.loadUrl(url);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKey.error_type.name(), "bad_deeplink");
            bundle.putString(AnalyticsKey.error_value.name(), currentUrl);
            bundle.putString(AnalyticsKey.error.name(), "Bad Deeplink");
            analytics.launchEvent(AnalyticsEvent.APP_ERROR, bundle, ClickTrigger.auto);
            if (!reloadingShop) {
                reloadingShop = true;
                try {
                    reloadPage();
                } finally {
                    reloadingShop = false;
                }
            }
            // Shown for every rejection, including the nested one during the fallback reload, so a
            // rejected shop URL adds a second toast and error event.
            Toast.makeText(activity, "Invalid Deeplink", Toast.LENGTH_SHORT).show();
        }
    }

    public void trackBackClick(String nextPage) {
        // Reads arguments without a null check, so callers must check it first, as handleBackPress
        // does.
        String productId = arguments.getString("KEY_PRODUCT_ID", "");
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.current_page.name(), "shop_webview");
        bundle.putString(AnalyticsKey.product_id.name(), productId);
        bundle.putString(AnalyticsKey.next_page.name(), nextPage);
        analytics.launchEvent(AnalyticsEvent.BTN_BACK_CLICK, bundle, ClickTrigger.manual);
    }

    /**
     * On Android 6 and below, loads the URL on the configured Android 6 shop host instead.
     *
     * @param targetUrl URI parsed from the current URL that we want to load
     * @return true if the domain was changed in this method
     */
    public boolean redirectForAndroid6(Uri targetUrl) {
        // Applies to API 23 and below only. When the configured host is set and differs from the
        // URL's host, the URL is rebuilt with that authority, keeping scheme, path and query, and
        // sent through loadSafeUrl, so that host must also be on the allowed list.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) return false;
        String shopAndroid6BaseUrl = HandshakeConfig.handshake.getData().getFeatureConfig().getShopAndroid6BaseUrl();
        if (shopAndroid6BaseUrl != null && !shopAndroid6BaseUrl.equals(targetUrl.getHost())) {
            loadSafeUrl(targetUrl.buildUpon().authority(shopAndroid6BaseUrl).build().toString());
            return true;
        }
        return false;
    }

    public void replaceUrlPlaceholders() {
        // Replaces every occurrence of each of the four placeholders. {{isGuest}} becomes 1 when
        // KEY_LOGIN_MODE is "guest" and 0 otherwise, and {{appVersionInt}} becomes a fixed number.
        if (currentUrl != null) {
            currentUrl = currentUrl.replace("{{userId}}", DeviceInfo4.getUserId());
            currentUrl = currentUrl.replace("{{appVersionInt}}", String.valueOf(6195));
            currentUrl = currentUrl.replace("{{isGuest}}", String.valueOf(PrefsUtil.getValue(Selravo.getContext(), "KEY_LOGIN_MODE", "").equals("guest") ? 1 : 0));
            currentUrl = currentUrl.replace("{{selravo-auth-token}}",Selravo.getInstance().getAuthToken());
        }
    }

    public void trackLoadError(String error) {
        Bundle bundle = new Bundle();
        // The page id is currentUrl, not the URL of the failing request.
        bundle.putString(AnalyticsKey.page_id.name(), currentUrl);
        bundle.putString(AnalyticsKey.page_type.name(), "shop_web_view");
        bundle.putString(AnalyticsKey.error.name(), error);
        analytics.launchEvent(AnalyticsEvent.PAGE_LOAD_ERROR, bundle, ClickTrigger.auto);
    }

    public void trackLoadStart() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.page_id.name(), currentUrl);
        bundle.putString(AnalyticsKey.page_type.name(), "shop_web_view");
        analytics.launchEvent(AnalyticsEvent.PAGE_LOAD_START, bundle, ClickTrigger.auto);
    }

    @Override
    public boolean handleBackPress() {
        // With history, it goes back inside the WebView and returns true to consume the press.
        // Otherwise it returns false, leaving the press to the caller, and reports
        // KEY_ORIGINAL_PAGE as the next page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            if (arguments != null) {
                trackBackClick("shop_webview");
            }
            return true;
        } else {
            if (arguments != null) {
                trackBackClick(arguments.getString("KEY_ORIGINAL_PAGE", ""));
            }
            return false;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // HomeGenericActivity is told hideShopWebView(false) before the ActionCallback3 check,
        // which throws IllegalStateException for any other kind of host.
        if (context instanceof HomeGenericActivity){
            ((HomeGenericActivity) context).hideShopWebView(false);
        }
        if (context instanceof ActionCallback3) {
            host = (ActionCallback3) context;
        } else {
            throw new IllegalStateException("Activities hosting " + getClass().getName() + " must implement " + ActionCallback3.class.getName());
        }
    }


    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // From API 23, it drops any system UI visibility listener and sets a stable layout with a
        // light status bar while the shop is shown.
        if (activityHost != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activityHost.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);
            activityHost.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(tags = {@Tag("CHANGE_SHOP_TARGET_URL_TO_LOAD")})
    public void updateShopScreenWithNewBundle(Bundle args) {
        // A null bundle keeps the previous arguments, so the last target is loaded again; the
        // visit is logged just as in initViews.
        if(args!=null)
        {
            arguments = args;
        }
        loadTargetUrl();
        Selravo.getAnalyticsHelper().logEvent("App_SelravoShopVisit");
        AppUtils2.trackScreenView(activityHost, "FRAGMENT_SHOPIFY");
    }

    @Override
    public void updateProgress(int progress) {
    }

    public void postToWebView(boolean failAction, boolean retry) {
        // Queues ShopLoginCallback through the WebView so it runs on the main thread after pending
        // view work.
        binding.webView.post(new ShopLoginCallback(this, failAction, retry));
    }
    public final class ShopWebViewClient extends WebViewClient {
        /**
         * These fields hold the parts of the URL last parsed by shouldOverrideUrlLoading and are
         * replaced on each call with a non-null URL.
         */
        public Uri parsedUri;
        public String scheme;
        public String host;
        public String[] webSchemes;
        public String[] allowedHosts;
        public String[] appSchemes;

        @Override
        public void onPageFinished(WebView view, String url) {
            // The host hears that loading ended before the cache flag is set and the load time is
            // reported.
            if (ShopifyFragment.this.host != null) {
                ShopifyFragment.this.host.onPrimaryAction();
            }
            prefs.putBoolean("is_shop_cached", true);

            long loadTime = System.currentTimeMillis() - pageStartTime;
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKey.page_id.name(), url);
            bundle.putString(AnalyticsKey.page_type.name(), "shop_web_view");
            bundle.putLong(AnalyticsKey.load_time_ms.name(), loadTime);
            analytics.launchEvent(AnalyticsEvent.PAGE_LOAD_SUCCESS, bundle, ClickTrigger.auto);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageStartTime = System.currentTimeMillis();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (ShopifyFragment.this.host != null) {
                ShopifyFragment.this.host.onPrimaryAction();
            }

            // WebResourceError.getDescription exists only from API 23, so older devices log a
            // fixed text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                trackLoadError(error.getDescription().toString());
            } else {
                trackLoadError("Error N/A");
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The error is logged, then the superclass handles it, which cancels the load.
            trackLoadError(error.toString());
            super.onReceivedSslError(view, handler, error);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null) {
                parsedUri = Uri.parse(url);
                scheme = parsedUri.getScheme();
                host = parsedUri.getHost();
                webSchemes = new String[]{"http", "https"};
                allowedHosts = HandshakeConfig.getAllowedHosts();
                appSchemes = AppSchemes.SCHEMES;
            }

            if (StringChecks.isNonBlankString(url)) {
                // Returning true keeps the WebView from loading the URL itself. An allowed host
                // and http or https scheme, matched exactly and with case counted unlike
                // loadSafeUrl, returns redirectForAndroid6's result, so the WebView loads the URL
                // unless the Android 6 redirect already loaded another one. App schemes reload the
                // fragment's target, and anything else opens in a custom tab, with a toast if that
                // throws.
                if (skipDomainCheck || Arrays.asList(allowedHosts).contains(host) &&
                        Arrays.asList(webSchemes).contains(scheme)) {
                    return redirectForAndroid6(parsedUri);
                } else if (Arrays.asList(appSchemes).contains(scheme)) {
                    ShopifyFragment.this.loadTargetUrl();
                } else {
                    try {
                        new CommonUtils3().openCustomTab(requireContext(), url);
                    } catch (Exception e) {
                        ToastUtils.showToast("App not found!");
                    }
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean canGoBack() {
        return binding.webView.canGoBack();
    }

}
