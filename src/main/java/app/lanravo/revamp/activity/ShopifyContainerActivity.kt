/*
 * Hosts one ShopifyFragment in the container and answers the callbacks raised by its web page
 * through the listener interfaces. onCreate reads the product id and deep-link extras from the
 * launching intent, installs the fragment and keeps a reference to it. Most callbacks then post a
 * result back to that fragment's web view, start another activity, or finish this one. OTP reading
 * spans three places: readOtp starts the SMS retriever and registers OtpReceiver once, the
 * receiver forwards the message into page script, and onDestroy unregisters it. Many interface
 * methods are left empty here.
 */
package app.lanravo.revamp.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.lanravo.R
import app.lanravo.revamp.activity.browser.BrowserActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.deeplink.DeepLinkHandler
import app.lanravo.revamp.fragment.ShopifyFragment
import app.lanravo.scene.rewards.RewardsWebViewActivity

import com.google.android.gms.auth.api.phone.SmsRetriever

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import obfuscated.ActionCallback3
import obfuscated.ActivityLauncher
import obfuscated.ActivityResultListener
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger
import obfuscated.AnalyticsLogger3
import obfuscated.AppUtils2
import obfuscated.AppUtils5
import obfuscated.BackPressHandler
import obfuscated.BaseActivity10
import obfuscated.ChatEventListener
import obfuscated.ClickTrigger
import obfuscated.GifLoaderDialog
import obfuscated.HandshakeConfig
import obfuscated.LoginResultHandler
import obfuscated.Navigator
import obfuscated.PrefsUtil
import obfuscated.TextStore
import obfuscated.TrailApi
import obfuscated.TrimPathTypeHelper
import obfuscated.UserProfileResponse

import org.json.JSONObject

@AndroidEntryPoint
class ShopifyContainerActivity : BaseActivity10(),
    ChatEventListener,
    ActionCallback3,
    ActivityResultListener<UserProfileResponse> {

    /**
     * Injected by Hilt, so it is only usable once super.onCreate has run. onLoginUser passes it to
     * TrailApi with the login response.
     */
    @Inject lateinit var tokenManager: TextStore

    /**
     * Built in onCreate, so onPrimaryAction and onSecondaryAction must not run before onCreate.
     */
    private lateinit var pd: GifLoaderDialog

    /* ── State ───────────────────────────────────────────── */
    private var shopifyFragment: ShopifyFragment? = null
    /**
     * Stays 0 when the launching intent lacks KEY_PRODUCT_ID. watchVideos sends it as text in the
     * analytics bundle.
     */
    private var productId: Long = 0L

    /**
     * Makes repeated readOtp calls register otpReceiver at most once. onDestroy clears it.
     */
    private var receiverRegistered = false
    private val otpReceiver = OtpReceiver()

    /**
     * Created at construction with this activity. showLoginWithSource starts login through it.
     */
    private val activityLauncher = ActivityLauncher(this)

    /**
     * Gets the local broadcasts matching the action registered in readOtp and hands the "message"
     * extra to the page's onOtpReceived hook.
     */
    private inner class OtpReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val message = intent.extras!!.getString("message")
            // The SMS text is passed as a quoted JS string literal so it cannot alter the script
            shopifyFragment?.binding?.webView!!
                .evaluateJavascript("window.__SELRAVO_SHOP__.onOtpReceived(${JSONObject.quote(message.toString())})", null)
        }
    }


    override fun getLayoutResId(): Int = R.layout.activity_shopify_container


    override fun openShopFromRewards(shopUrl: String) {}

    override fun refreshLinkOnLogin(url: String) {}

    /**
     * The fragment in the container gets the back press first. Default handling is skipped only
     * when that fragment is a BackPressHandler and returns true.
     */
    override fun onBackPressed() {
        val current = supportFragmentManager.findFragmentById(R.id.container)
        if (current is BackPressHandler && current.handleBackPress()) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pd = GifLoaderDialog(this@ShopifyContainerActivity, true).apply {
            setCancelable(true)
        }

        if (intent != null) {
            productId = intent.getLongExtra("KEY_PRODUCT_ID", 0L)
        }

        val fm  = supportFragmentManager
        val ft  = fm.beginTransaction()
        // Both intent extras are copied into the fragment arguments. A missing extra is stored as
        // null.
        val fragment  = ShopifyFragment().apply {
            setArguments(Bundle().apply {
                putString("DEEP_LINKING_TARGET", intent.getStringExtra("DEEP_LINKING_TARGET"))
                putString("KEY_ORIGINAL_PAGE",    intent.getStringExtra("KEY_ORIGINAL_PAGE"))
            })
        }

        ft.replace(R.id.container, fragment)

        // Later callbacks reach the web view through this reference. It is assigned before commit,
        // so it is non-null even while the transaction is still pending.
        shopifyFragment = fragment
        ft.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(otpReceiver)
        receiverRegistered = false
    }

    override fun handleIntent(intent: Intent?) {}

    /**
     * A null response counts as failure without calling TrailApi. The outcome goes to the web view
     * with true as the second flag, whereas showLoginWithSource posts true and false.
     */
    override fun onLoginUser(response: UserProfileResponse?) {
        val success: Boolean = if (response != null) {
            TrailApi.handleLoginResponse(response, this, tokenManager)
        } else {
            false
        }

        shopifyFragment?.postToWebView(success, true)
    }

    /**
     * Hands the link to DeepLinkHandler under the DEEP_LINK extra, then closes this screen.
     */
    override fun openDeeplink(deepLink: String?) {
        startActivity(Intent(this, DeepLinkHandler::class.java).apply { putExtra("DEEP_LINK", deepLink) })
        finish()
    }

    override fun logoutAndStartLogin() {
        finish()
    }

    override fun copyToClipboard(title: String, msg: String) {
        AppUtils2.copyToClipboard(this,msg,title)
    }

    /**
     * Opens the rewards web view on the shop URL from HandshakeConfig, flagged as a milestone page
     * and carrying the caller's page and click source.
     */
    override fun openMilestonePage(previousPage: String?, clickSrc: String?) {
        val url = HandshakeConfig.getShopUrl()

        val intent = Intent(this, RewardsWebViewActivity::class.java)
            .apply {
                putExtra("url", url)
                putExtra("previous_page", previousPage)
                putExtra("click_src", clickSrc)
                putExtra("is_milestone_page", true)
            }
        startActivity(intent)
    }

    override fun handleRefresh(loggedIn: Boolean) {}

    override fun onAccountMergeInitiated() {}

    override fun onAccountMergeCompletion() {
        // The reload is queued on the web view, so it runs on the UI thread after pending work.
        // Nothing happens when the fragment or its binding is null.
        shopifyFragment?.binding?.webView?.post { shopifyFragment?.reloadPage() }
    }

    override fun onResult(requestCode: Int, resultCode: Int, result: Int, data: UserProfileResponse?) {
        // An empty string is the default when no login source was stored. A resultCode of 0
        // reports failure. A resultCode of 1 reports success only when data is non-null, and any
        // other code does nothing.
        val source = PrefsUtil.getValue(this, "LOGIN_SOURCE", "") as String
        when (resultCode) {
            0 -> LoginResultHandler.onFailure(source)
            1 -> if (data != null) LoginResultHandler.onSuccess(source, data)
        }
    }

   

    override fun showLoginWithSource(source: String) {
        // The callback ignores its result and posts true and false to the web view on every call.
        activityLauncher.loginWithCallbacks(
            source,
            { result ->
                shopifyFragment?.postToWebView(true, false)
            },
        )
    }

    override fun showLogin() {
        showLoginWithSource("Proceed")
    }

    override fun readOtp() {
        // The SMS retriever is started on every call, but the receiver is registered only on the
        // first.
        SmsRetriever.getClient(this).startSmsRetriever()

        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(
                otpReceiver, IntentFilter("custom-event-name")
            )
            receiverRegistered = true
        }
    }


    override fun onPrimaryAction() {
        // Checking isFinishing and isShowing avoids dismissing a dialog that is not on screen or
        // whose window is being torn down.
        if (!isFinishing && pd.isShowing) pd.dismiss()
    }


    override fun onSecondaryAction() {
        pd.show()
    }

    override fun onContactPermissionClick() {
        // Runtime permission requests exist only from API 23. Below that the permission is granted
        // at install. The request is made only when READ_CONTACTS is not yet granted, and it uses
        // request code 2000.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this@ShopifyContainerActivity, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.READ_CONTACTS), 2000)
            }
        }
    }

    override fun onDetailsVerified() {
        // loadTargetUrl is queued on the web view, as in onAccountMergeCompletion, and is skipped
        // when the binding is null.
        shopifyFragment?.binding?.webView
            ?.post { shopifyFragment?.loadTargetUrl() }
    }

    override fun openLinkInWebView(url: String) {
        // Empty urls are ignored. The version is appended with "&", so "page?id=1" becomes
        // "page?id=1&appVersion=" followed by the version code. The application context is used to
        // launch BrowserActivity through Navigator.
        if (AppUtils5.isNonEmpty(url)) {
            val bundle = Bundle()
            bundle.putString(
                "DEEP_LINKING_TARGET",
                "$url&appVersion=${AppUtils5.getVersionCode(Selravo.getContext())}"
            )
            AnalyticsLogger.logEvent("WEBVIEW_PAGE_LOAD", url)
            Navigator.startActivityIfOnline(
                Selravo.getContext(),
                BrowserActivity::class.java,
                bundle
            )
        }
    }

    fun onCancelled() {}

    override fun watchVideos() {
        // Builds an item-click event from fixed tracking names plus productId, logs it as a manual
        // trigger, then closes this screen.
        val properties = android.os.Bundle().apply {
            putString(AnalyticsKey.item_type.name,   TrimPathTypeHelper.trackingName(5))
            putString(AnalyticsKey.item_name.name,   TrimPathTypeHelper.trackingName(95))
            putString(AnalyticsKey.click_action.name, TrimPathTypeHelper.trackingName(6))
            putString(AnalyticsKey.current_page_name.name, TrimPathTypeHelper.trackingName(100))
            putString(AnalyticsKey.productId.name, productId.toString())
        }
        AnalyticsLogger3.instance.launchEvent(
            eventNameAnalytics = AnalyticsEvent.ITEM_CLICK,
            bundle             = properties,
            eventTriggerType   = ClickTrigger.manual
        )

        finish()
    }

    override fun verifyDetails(nextUrl: String) {}

    override fun openHealthMilestone(statusBarColor: Boolean, username: String?) {}

    override fun enableAllowAllUrls() {}

    override fun disableAllowAllUrls() {}

    override fun openContactSyncScreen() {}

    override fun openPlayStoreFromRewards() {}

    override fun onSignupAndFollow(screens: List<String>) {}

    override fun inviteFriends() {}

    override fun onCopyInviteLink() {}

    override fun openReferAndEarn() {}

    override fun openGameMilestoneScreen() {}

    override fun openChatMilestoneScreen() {}

    override fun initViews() {}

    override fun openCreationPage() {}
}
