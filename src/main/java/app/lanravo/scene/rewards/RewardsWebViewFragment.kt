/*
 * Shows the rewards web page in a WebView and implements the ChatEventListener callbacks; the
 * fragment is also passed to the WebAppBridge that page scripts reach as "Android". onCreate reads
 * the arguments that newInstance writes, onViewCreated wires the WebView, and loadPageWithParams
 * fills the URL template before each load. The private webClient chooses, for each navigation,
 * whether the URL loads in place or goes to the shop container, the deep-link handler or an
 * external app, and it shows the loader GIF while a page loads. reloadClearingHistory and
 * webClient share clearHistoryPending so that history is wiped after a reload finishes. onResume
 * reloads a milestone page after a pause unless handleRefresh has suppressed it or the page is on
 * its verifyDetails step.
 */
package app.lanravo.scene.rewards

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import app.lanravo.R
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.activity.ShopifyContainerActivity
import app.lanravo.revamp.activity.browser.BrowserActivity
import app.lanravo.revamp.activity.browser.BrowserChromeClient
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.deeplink.DeepLinkHandler
import app.lanravo.scene.rewards.icon.RewardsIconVm
import app.lanravo.scene.rewards.invite.InviteLinkVm
import app.lanravo.ui.activities.EditProfileActivity

import app.selravo.onboarding.RewardsOnBoardingBaseActivity

import com.bumptech.glide.Glide

import com.google.android.gms.auth.api.phone.SmsRetriever

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import obfuscated.ActionRunnable2
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger
import obfuscated.AnalyticsLogger3
import obfuscated.AppUtils5
import obfuscated.BottomNavListener
import obfuscated.BalanceChangedRunnable
import obfuscated.InviteShareObserver
import obfuscated.ClickTrigger
import obfuscated.FragmentActivityLauncher
import obfuscated.InviteSentRunnable
import obfuscated.LoginResultRunnable
import obfuscated.MediaFileStore
import obfuscated.Navigator
import obfuscated.PageName
import obfuscated.PlaybackResumeRunnable
import obfuscated.PrefsUtil
import obfuscated.RewardsLinkRefresher
import obfuscated.RewardsRefreshRunnable
import obfuscated.RewardsUpdateRunnable
import obfuscated.AppSchemes
import obfuscated.ReferAndEarnLauncher
import obfuscated.StringChecks
import obfuscated.SwitchingRunnable
import obfuscated.TextStore
import obfuscated.ToastUtils
import obfuscated.AppUtils2
import obfuscated.UserProfileResponse
import obfuscated.DeviceInfo4
import obfuscated.WebAppBridge
import obfuscated.ChatEventListener
import obfuscated.WebHighlightBlock
import obfuscated.WebHostConfig
import obfuscated.WebViewLayoutBinding
import obfuscated.InviteFriendsRunnable

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject

@AndroidEntryPoint
class RewardsWebViewFragment : Hilt_RewardsWebViewFragment(), ChatEventListener,
    BrowserChromeClient.ProgressListener {
    /**
     * Set in onCreateView, so it is valid only from then on; webClient and otpReceiver also use
     * it.
     */
    internal lateinit var binding: WebViewLayoutBinding
    /**
     * The raw URL template from the arguments, still holding its {{...}} placeholders. onCreate
     * sets it only when arguments exist, and newInstance always supplies them.
     * isConfiguredPageHost compares against this value and reloadClearingHistory reloads it.
     */
    lateinit var url: String
    private var clickSrc: String? = null
    private var isMilestonePage: Boolean = false
    private var shouldCallWebToHighlight: Boolean = false
    /**
     * Set in onAttach only when the host context implements BottomNavListener, and cleared in
     * onDetach, so every use of it is null-safe.
     */
    internal var hostListener: BottomNavListener? = null
    private var isLoaded = false
    private var isPaused = false
    /**
     * Set by handleRefresh. While it is true, onResume skips its reload.
     */
    internal var isReloadSuppressed = false
    private var previousPage: String? = null

    @Inject lateinit var injectedTracker: TextStore
    @Inject lateinit var injectedSettings: MediaFileStore
    @JvmField internal val dialogHelper = FragmentActivityLauncher(this)
    private val inviteViewModelStore: InviteLinkVm by viewModels()
    private val iconViewModelStore: RewardsIconVm by activityViewModels()

    /**
     * Receives local broadcasts with the action registered in registerReceiver. It forwards the
     * "message" extra to the page's onOtpReceived function. JSONObject.quote turns the text into a
     * valid JavaScript string literal, and a missing message arrives as the text "null" through
     * toString. An intent without extras throws because of the !!.
     */
    private val otpReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val otpMessage = intent.extras!!.getString("message")
            binding.webView.evaluateJavascript(
                "window.__SELRAVO_WEBVIEW__.onOtpReceived(${JSONObject.quote(otpMessage.toString())})", null
            )
        }
    }
    /**
     * Guards against registering otpReceiver twice when readOtp is called again. onDestroy resets
     * it.
     */
    private var isReceiverRegistered = false
    val inviteViewModel: InviteLinkVm get() = inviteViewModelStore
    /**
     * These flags record whether onCopyInviteLink or inviteFriends asked for the invite link.
     * Nothing in this class reads them.
     */
    internal var isInvitedByLink = false
    internal var isInvitedByFriends = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isMilestonePage = it.getBoolean("is_milestone_page", false)
            shouldCallWebToHighlight = it.getBoolean("should_call_web_to_highlight", false)
            // The !! makes a missing "url" argument fail here instead of at the later lateinit
            // access.
            url = it.getString("url")!!
            previousPage = it.getString("previous_page")
            clickSrc = it.getString("click_src")
        }
    }

    override fun openShopFromRewards(shopUrl: String) {
        val intent = Intent(requireActivity(), HomeGenericActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK finishes the current task, so HomeGenericActivity
            // starts fresh and receives the SHOP type and target extras. notifyHost then asks the
            // host to close.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("FCM_NOTIFICATION_TYPE", "SHOP")
            putExtra("FCM_NOTIFICATION_TARGET", shopUrl)
        }
        startActivity(intent)
        notifyHost()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebViewLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(otpReceiver)
        isReceiverRegistered = false
    }

    override fun onDetach() {
        super.onDetach()
        hostListener = null
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (isMilestonePage && isPaused) {
            isPaused = false
            // The page is not reloaded while it shows the verify-details step
            val hasEditProfile = if (!isReloadSuppressed) {
                var found = false
                val path = binding.webView.url?.let { pageUrl ->
                    try {
                        pageUrl.toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }?.pathSegments
                if (path != null) {
                    path.forEach { seg ->
                        if (seg.equals("verifyDetails", ignoreCase = true)) {
                            found = true
                        }
                    }

                }
                found
            } else true

            if (!hasEditProfile) {
                // The flag is already false on this path. The reload restarts the page from its
                // template and clears history once the page loads.
                isReloadSuppressed = false
                reloadClearingHistory("")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iconViewModelStore.fetchRewards()
        binding.webView.apply {
            // The bridge is added and the clients are set before loadPageWithParams, so the first
            // load already goes through webClient and its loader handling.
            addJavascriptInterface(WebAppBridge(requireContext(), this@RewardsWebViewFragment), "Android")
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                mediaPlaybackRequiresUserGesture = false
            }
            webChromeClient = BrowserChromeClient(this@RewardsWebViewFragment)
            webViewClient = webClient
        }
        // This GIF is the loading indicator that webClient shows and hides.
        Glide.with(this).asGif().load(R.raw.watch_loader).into(binding.imageView)
        loadPageWithParams(url)
        // The page-landing event is logged only for milestone pages, with the previous page and
        // the click source from the arguments.
        if (isMilestonePage) {
            val logParams = Bundle().apply {
                putString(AnalyticsKey.current_page_name.name, PageName.milestone_page.name)
                putString(AnalyticsKey.previous_page_name.name, previousPage)
                putString(AnalyticsKey.click_src.name, clickSrc)
            }
            AnalyticsLogger3.launchEvent(AnalyticsEvent.PAGE_LANDING, logParams, ClickTrigger.manual)
        }
        inviteViewModel.uiState.observe(viewLifecycleOwner, InviteShareObserver(this))
        if (shouldCallWebToHighlight) {
            // Runs WebHighlightBlock in the fragment's lifecycleScope, so the coroutine is
            // cancelled when the fragment is destroyed.
            lifecycleScope.launch(block = WebHighlightBlock(this))
        }
    }

    /**
     * Returns false when the WebView went back one entry, which means the back press was handled
     * here. It returns true only when the WebView has no history left, so the caller handles the
     * back press itself.
     */
    fun goBackInWebView(): Boolean {
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            false
        } else true
    }

    private fun loadPageWithParams(url: String) {
        val manager = Selravo.Companion
        val appLoginStatus = PrefsUtil.getValue(manager.getContext(), "KEY_LOGIN_MODE", "")
        // This fixed value is substituted for {{appVersionInt}} and is not read from the package.
        val constantString = "6195"
        var updatedUrl = url.replace("{{userId}}", DeviceInfo4.getUserId())
        updatedUrl = updatedUrl.replace("{{appVersionInt}}", constantString)
        updatedUrl = updatedUrl.replace("{{isGuest}}", if (appLoginStatus == "guest") "1" else "0")
        // The auth token goes only into URLs on the configured page host. Every other host gets an
        // empty token. The check uses the url parameter, which shadows the field.
        val authToken = if (isConfiguredPageHost(url)) manager.getInstance().getAuthToken() else ""
        updatedUrl = updatedUrl.replace("{{selravo-auth-token}}", authToken)
        updatedUrl = if (previousPage.isNullOrBlank()) {
            updatedUrl.replace("{{previous-page-name}}", "")
        } else {
            updatedUrl.replace("{{previous-page-name}}", previousPage ?: "")
        }
        updatedUrl = if (clickSrc.isNullOrBlank()) {
            updatedUrl.replace("{{click-src}}", "")
        } else {
            updatedUrl.replace("{{click-src}}", clickSrc ?: "")
        }
        binding.webView.loadUrl(updatedUrl)
    }

    /**
     * An exact match with the template returns true at once. Otherwise the hosts are compared
     * without regard to case, and a URL with no host, such as "tel:123", returns false.
     */
    private fun isConfiguredPageHost(target: String): Boolean {
        if (target == this.url) return true
        val targetHost = Uri.parse(target).host ?: return false
        val pageHost = Uri.parse(this.url).host ?: return false
        return targetHost.equals(pageHost, ignoreCase = true)
    }

    /**
     * The flag is set before the load so that onPageFinished for this load clears history, and
     * back navigation cannot return to pages from before the reload. An empty urlArg means the
     * fragment's own url.
     */
    fun reloadClearingHistory(urlArg: String) {
        webClient.clearHistoryPending = true
        val target = if (urlArg.isEmpty()) this.url else urlArg
        loadPageWithParams(target)
    }

    private fun registerReceiver() {
        // The SMS retriever is started on every call, but the receiver is registered at most once.
        SmsRetriever.getClient(requireActivity()).apply {
            startSmsRetriever()
            if (!isReceiverRegistered) {
                LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(otpReceiver, IntentFilter("custom-event-name"))
                isReceiverRegistered = true
            }
        }
    }

    override fun openLinkInWebView(url: String) {
        if (StringChecks.isNonEmpty(url)) {
            val bundle = Bundle().apply {
                // The app version code is appended with "&", so the URL is expected to carry a
                // query already. URLs that StringChecks.isNonEmpty rejects are ignored.
                putString("DEEP_LINKING_TARGET", "$url&appVersion=${AppUtils5.getVersionCode(Selravo.getAppContext())}")
            }
            AnalyticsLogger.logEvent("WEBVIEW_PAGE_LOAD", url)
            Navigator.startActivityIfOnline(Selravo.getAppContext(), BrowserActivity::class.java, bundle)
        }
    }

    private val webClient = object : WebViewClient() {
        // Set by reloadClearingHistory and consumed by onPageFinished.
        var clearHistoryPending = false

        override fun shouldOverrideUrlLoading(view: WebView, urlString: String): Boolean {
            val uri = Uri.parse(urlString)
            val scheme = uri.scheme
            val host = uri.host
            val httpSchemes = arrayOf("http", "https")
            val customSchemes = AppSchemes.SCHEMES
            val internalHosts = WebHostConfig.INSTANCE.getInternalHosts()

            // Returning false lets the WebView load a blank URL itself.
            if (!StringChecks.isNonBlankString(urlString)) return false

            // The order of the branches matters. Shop hosts are checked first, so they go to
            // ShopifyContainerActivity even when they also appear in the internal host list. When
            // the fragment is not added, a shop URL falls through to the later branches.
            return when {
                isAdded && scheme in httpSchemes && (host == "shop.webstore.example" || host == "mcstaging.shop.webstore.example") -> {
                    startActivity(
                        Intent(requireActivity(), ShopifyContainerActivity::class.java).apply {
                            putExtra("DEEP_LINKING_TARGET", urlString)
                            putExtra("KEY_ORIGINAL_PAGE", PageName.milestone_page.name)
                        }
                    )
                    true
                }
                // URLs that are not http or https, and internal hosts, never load in the WebView.
                // App schemes go to openDeepLink, and anything else, such as "tel:123", goes to
                // ACTION_VIEW with a toast if no activity can take it.
                scheme !in httpSchemes || host in internalHosts -> {
                    if (scheme in customSchemes) {
                        openDeepLink(urlString)
                    } else {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
                        } catch (e: Exception) {
                            e.message
                            ToastUtils.showToast("App not found!")
                        }
                    }
                    true
                }
                // Only the configured page host loads in place. Other http and https hosts open in
                // an external app.
                isConfiguredPageHost(urlString) -> false
                else -> {
                    // Without isAdded, startActivity would throw on a detached fragment. The URL
                    // is still reported as handled, so the WebView does not load it.
                    if (isAdded) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, uri))
                        } catch (e: ActivityNotFoundException) {
                            ToastUtils.showToast("App not found!")
                        }
                    }
                    true
                }
            }
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.imageView.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // History is cleared after the reloaded page finishes. The new page is then the only
            // entry, and goBackInWebView returns true.
            if (clearHistoryPending) {
                view.clearHistory()
                clearHistoryPending = false
            }
            binding.imageView.visibility = View.GONE
        }

        override fun onReceivedError(view: WebView, req: WebResourceRequest, err: WebResourceError) {
            super.onReceivedError(view, req, err)
            // Hides the loader on a resource error, so it does not stay visible when the page
            // fails.
            binding.imageView.visibility = View.GONE
        }
    }

    private fun openDeepLink(urlString: String?) {
        val intent = Intent(requireActivity(), DeepLinkHandler::class.java).apply {
            putExtra("DEEP_LINK", urlString)
        }
        startActivity(intent)
        // After handing the link to DeepLinkHandler, the host is told to close through onClose.
        notifyHost()
    }

    override fun openDeeplink(deepLink: String?) {
        openDeepLink(deepLink)
    }

    override fun updateProgress(progress: Int) {}

    override fun openHealthMilestone(success: Boolean, userId: String?) {
        // Several callbacks are posted with runOnUiThread, so their work runs on the main thread
        // whichever thread calls them.
        requireActivity().runOnUiThread(LoginResultRunnable(this, success, userId))
    }

    override fun onSignupAndFollow(screens: List<String>) {
        dialogHelper.loginWithCallbacks("trellcash_milestone1", true, {
            // An empty screens list reloads the page. Otherwise the onboarding activity is started
            // with those screens and the page is not reloaded.
            if (screens.isEmpty()) {
                reloadClearingHistory("")
            } else {
                RewardsOnBoardingBaseActivity.newIntent(requireActivity(), screens).also {
                    startActivity(it)
                }
            }
        })
    }

    override fun showLoginWithSource(option: String) {
        dialogHelper.loginWithCallbacks(option, true, {
            reloadClearingHistory("")
        })
    }

    override fun openChatMilestoneScreen() {
        hostListener?.openDefaultChatChannel()
    }

    override fun showLogin() {
        dialogHelper.loginWithCallbacks("Proceed", true, {
            reloadClearingHistory("")
        })
    }

    override fun openCreationPage() {
        dialogHelper.loginWithCallbacks("creation", true, {
            requireActivity().runOnUiThread(ActionRunnable2(this, 0))
        })
    }

    override fun watchVideos() {
        requireActivity().runOnUiThread(PlaybackResumeRunnable(this))
    }

    /**
     * Callbacks with empty bodies ignore the event.
     */
    override fun onAccountMergeInitiated() {}

    override fun enableAllowAllUrls() {}

    override fun onDetailsVerified() {}

    override fun openMilestonePage(title: String?, message: String?) {
        requireActivity().runOnUiThread(RewardsRefreshRunnable(this))
    }

    override fun verifyDetails(nextUrl: String) {
        dialogHelper.loginWithCallbacks("trellcash_milestone2", true, {
            // Opens profile editing with nextUrl. onResume then skips the reload while the page
            // path contains verifyDetails.
            startActivity(EditProfileActivity.newIntent(requireActivity(), nextUrl))
        })
    }

    override fun onCopyInviteLink() {
        // The callback receives a boolean, and the page reloads only when it is true. The invite
        // link is fetched through the view model, whose uiState is observed since onViewCreated.
        dialogHelper.loginWithCallbacks("btn_invite_link", true, { shouldReload ->
            requireActivity().runOnUiThread(SwitchingRunnable(this, 0))
            inviteViewModel.fetchInviteLink()
            isInvitedByLink = true
            if (shouldReload) reloadClearingHistory("")
        })
    }

    override fun openPlayStoreFromRewards() {
        // Tries the market: URI first and falls back to the web store URL when no activity handles
        // it.
        dialogHelper.loginWithCallbacks("rewards page", {
            val ctx = requireContext()
            var link = ""
            val pkg = ctx.packageName
            try {
                link = "market://details?id=$pkg"
                ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: ActivityNotFoundException) {
                link = "http://play.google.com/store/apps/details?id=$pkg"
                ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        })
    }

    override fun onLoginUser(idToken: UserProfileResponse?) {
    }

    override fun inviteFriends() {
        dialogHelper.loginWithCallbacks("btn_invite_friends", true, {
            requireActivity().runOnUiThread(InviteFriendsRunnable(this))
            inviteViewModel.fetchInviteLink()
            isInvitedByFriends = true
        })
    }

    override fun copyToClipboard(title: String, message: String) {
        AppUtils2.copyToClipboard(
            requireContext(), message, title
        )
    }

    override fun onBackPressed() { notifyHost() }

    override fun logoutAndStartLogin() { notifyHost() }

    override fun refreshLinkOnLogin(url: String) {
        requireActivity().runOnUiThread(RewardsLinkRefresher(this, url))
    }

    override fun disableAllowAllUrls() {}

    override fun onContactPermissionClick() {
        requireActivity().runOnUiThread(InviteSentRunnable(this))
    }

    private fun notifyHost() { hostListener?.onClose() }

    override fun readOtp() { registerReceiver() }

    override fun openReferAndEarn() {
        requireActivity().runOnUiThread(ReferAndEarnLauncher(this))
    }

    override fun openContactSyncScreen() {
        requireActivity().runOnUiThread(RewardsUpdateRunnable(this))
    }

    /**
     * The host only becomes hostListener when it implements BottomNavListener. Otherwise
     * notifyHost and openChatMilestoneScreen do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomNavListener) hostListener = context
    }

    override fun openGameMilestoneScreen() {
        requireActivity().runOnUiThread(BalanceChangedRunnable(this))
    }

    override fun onAccountMergeCompletion() {}

    /**
     * The value stays in effect until onResume resets it after a reload.
     */
    override fun handleRefresh(suppressed: Boolean) {
        isReloadSuppressed = suppressed
    }

    /**
     * The argument keys here must match the ones onCreate reads. A null url would fail in
     * onCreate.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            url: String,
            isMilestonePage: Boolean,
            previousPage: String?,
            clickSrc: String?,
            shouldCallWebToHighlight: Boolean
        ): RewardsWebViewFragment {
            return RewardsWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putString("previous_page", previousPage)
                    putString("click_src", clickSrc)
                    putBoolean("is_milestone_page", isMilestonePage)
                    putBoolean("should_call_web_to_highlight", shouldCallWebToHighlight)
                }
            }
        }

        @JvmStatic
        fun RewardsWebViewFragment.trackItemClick(itemName: String?) {
            val params = Bundle().apply {
                putString(AnalyticsKey.item_type.name, "button")
                putString(AnalyticsKey.item_name.name, itemName)
                putString(AnalyticsKey.current_page_name.name, "milestone_page")
            }
            AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, params, ClickTrigger.manual)
        }
    }
}
