/*
 * Pages announcement cards in a ViewPager, where each page is either a web page in a WebView or a
 * cached image that opens a target on click. The caller fills announcements, and the pager reads
 * it through getCount and instantiateItem. Each inflated layout is itself the page key, which
 * isViewFromObject and destroyItem rely on. Web cards get a JavaScript bridge back to this adapter
 * and an AutoSwipeViewClient to route their links. Image clicks send a banner analytics event,
 * then dispatch on the card's screenType.
 */
package app.lanravo.revamp.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.lanravo.R
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.activity.browser.CustomWebAppInterface
import app.lanravo.revamp.activity.chromebrowser.ChromeBrowserInstance
import app.lanravo.revamp.enums.Screen
import app.lanravo.revamp.fragment.HomeFragment
import app.lanravo.revamp.model.AnnouncementCards
import app.lanravo.revamp.utils.Utils
import app.lanravo.revamp.watch.ui.WatchActivity
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.json.JSONObject

public class AutoSwipePagerAdapter(
    private val context: Context,
    private val activity: Activity,
    private val landingPage: String
) :
    PagerAdapter(), CustomWebAppInterface.InterfaceCallback {
    /**
     * Every page is built from this list; after changing it, the caller must call
     * notifyDataSetChanged, as PagerAdapter requires.
     */
    val announcements: MutableList<AnnouncementCards> = mutableListOf<AnnouncementCards>()

    override fun getCount(): Int {
        return announcements.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the inflated layout as the key, so the view must equal it.
        return view == `object`
    }

    override fun getPageWidth(position: Int): Float {
        // Each page fills the whole pager width, so one card shows at a time.
        return 1f
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val layout: View
        // With two or more cards the swipe item layout is used; a lone card gets the single-item
        // layout.
        if (announcements.size > 1) {
            layout = inflater.inflate(R.layout.autoswipe_banner_item, container, false)
        } else {
            layout = inflater.inflate(R.layout.autoswipe_banner_single_item, container, false)
        }
        // PagerAdapter expects the page to be attached to container before it is returned.
        container.addView(layout)
        val imageView = layout.findViewById<ImageView>(R.id.auto_swipe_image)
        if ("WEB" == announcements[position].viewType) {
            val viewWrapper = layout.findViewById<View>(R.id.auto_swipe_wv_parent)
            val webView = layout.findViewById<WebView>(R.id.auto_swipe_wv)
            var layoutParams = viewWrapper.layoutParams
            // The wrapper and the WebView both take the card's height, converted with toInt, as
            // their pixel height.
            layoutParams.height = announcements[position].height.toInt()
            viewWrapper.layoutParams = layoutParams
            layoutParams = webView.layoutParams
            layoutParams.height = announcements[position].height.toInt()
            webView.layoutParams = layoutParams
            webView.visibility = View.VISIBLE
            viewWrapper.visibility = View.VISIBLE
            imageView.visibility = View.GONE
            // JavaScript must be on for the page to call the Android bridge registered below.
            webView.settings.javaScriptEnabled = true
            webView.settings.setAppCacheEnabled(true)
            webView.settings.domStorageEnabled = true
            // AutoSwipeViewClient decides where links clicked inside the card go.
            webView.webViewClient = AutoSwipeViewClient(layout.context)
            // The bridge is exposed to the page under the name Android, with this adapter as its
            // InterfaceCallback.
            webView.addJavascriptInterface(
                CustomWebAppInterface(layout.context, this),
                "Android"
            )
            webView.loadUrl(announcements[position].viewContentUrl)
        } else {
            Utils.loadImageWithCache(
                imageView,
                announcements[position].image,
                Priority.HIGH,
                DiskCacheStrategy.e
            )
            // Only image cards get a click listener. The listener reads announcements[position] at
            // click time, not when the page was built.
            layout.setOnClickListener {
                // The category falls back to HomeFragment.lastCategoryId when landingPage is
                // empty.
                Utils.sendFilterAnalytics(
                    if (landingPage.isEmpty()) HomeFragment.lastCategoryId else landingPage,
                    "",
                    "banner",
                    "click",
                    announcements[position].image,
                    "",
                    "",
                    "",
                    ""
                )
                // screenType is compared ignoring case, so "shop" and "SHOP" take the same branch.
                // A type that matches no branch still sends analytics but opens nothing.
                if (announcements[position].screenType.equals("WEB", ignoreCase = true)) {
                    Utils.openExternalLink(activity, announcements[position].targetId)
                } else if (announcements[position].screenType.equals("SHOP", ignoreCase = true)) {
                    val targetId = announcements[position].targetId
                    val intent = Intent(activity, HomeGenericActivity::class.java)
                    // NEW_TASK with CLEAR_TASK clears the existing task, so HomeGenericActivity
                    // starts as its root.
                    intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    intent.putExtra("DEEP_LINKING_TYPE", "SHOP")
                    intent.putExtra("DEEP_LINKING_TARGET", targetId)
                    activity.startActivity(intent)
                } else if (announcements[position].screenType.equals("TRAIL", ignoreCase = true)) {
                    Utils.launchTrailStoryById(activity, announcements[position].targetId, 0)
                } else if (announcements[position].screenType.equals("CREATE", ignoreCase = true)) {
                    Utils.openTrailById(activity, announcements[position].targetId)
                } else if (announcements[position].screenType.equals(
                        "PYMF",
                        ignoreCase = true
                    )
                ) {
                    // With any other host activity, the PYMF click does nothing.
                    if (activity is HomeGenericActivity) {
                        activity.openPymfScreen(null)
                    }
                } else if (announcements[position].screenType.equals(
                        "EXTERNAL",
                        ignoreCase = true
                    )
                ) {
                    // If opening a custom tab throws, the URL goes to any app that handles
                    // ACTION_VIEW, and a toast shows when none resolves.
                    try {
                        ChromeBrowserInstance.openInCustomTab(activity, announcements[position].targetId)
                    } catch (e: java.lang.Exception) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(announcements[position].targetId)
                        if (intent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivity(intent)
                        } else {
                            Utils.showToast(activity, activity.getString(R.string.browser_not_found), false, true)
                        }
                    }
                } else if (announcements[position].screenType.equals("TRAIL_CATEGORY_ID")) {
                    val intent = Intent(activity, WatchActivity::class.java)
                    val targetId = announcements[position].targetId
                    // A non-numeric targetId such as "abc" makes toIntOrNull return null, and that
                    // null is put as the extra.
                    intent.putExtra("category id", targetId.toIntOrNull())
                    intent.putExtra("FROM_WHICH_SCREEN", Screen.DISCOVERY)
                    activity.startActivity(intent)
                }
            }
        }
        return layout
    }

    override fun openCalendarInvite(conformationJson: JSONObject?) {
    }

    override fun requestContactPermission() {
    }

    override fun openLogin() {
    }

    override fun handleDeeplink(url: String?) {
    }

    override fun onBackPressed() {
    }

    override fun logAnalyticsEvent(event: String?, value: String?) {
    }
}
