/*
 * Each page exists only while the pager holds it. instantiateItem inflates and attaches one page
 * and returns its root view as the page's key. isViewFromObject matches that key, and destroyItem
 * detaches the view again. Every page starts its own image load and sets its own click handler,
 * using the banner read from bannerList when the page was built.
 */
package obfuscated

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.lanravo.R
import app.lanravo.revamp.model.AnnouncementCards
import app.lanravo.revamp.watch.ui.WatchActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.Unit

/**
 * The auto-scrolling banner pager of a page (the discover page's banner section): one image page per
 * banner in bannerList. Each image load is reported to imageLoadStartEndCallback (true when it starts,
 * false when it ends, loaded or failed), which the page's load-time measure uses. A tap opens the
 * banner's target: a link for WEB/EXTERNAL banners, the category feed for TRAIL_CATEGORY_ID, as the
 * home page's banners do.
 */
class BannerAdapter(private val activity: Activity, private val placement: BannerPlacement) : PagerAdapter() {
    /**
     * The adapter never changes this list itself. getCount and instantiateItem read it as it
     * stands whenever the pager asks.
     */
    val bannerList: MutableList<AnnouncementCards> = mutableListOf()
    /**
     * Called with the image URL and a flag: true just before the load starts, and false once Glide
     * reports success or failure. Left null, nothing is reported.
     */
    var imageLoadStartEndCallback: ((String, Boolean) -> Unit)? = null

    override fun getCount(): Int = bannerList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val banner = bannerList[position]
        // Inflated with attachToRoot false so the container's layout params apply without adding
        // the view. The next line adds it, since a PagerAdapter's instantiateItem must put its
        // page into the container.
        val layout = LayoutInflater.from(container.context).inflate(R.layout.autoswipe_banner_item, container, false)
        container.addView(layout)
        val imageView = layout.findViewById<ImageView>(R.id.auto_swipe_image)
        val url = banner.image
        imageLoadStartEndCallback?.invoke(url, true)
        Glide.with(imageView).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                imageLoadStartEndCallback?.invoke(url, false)
                // Returning false lets Glide go on with its normal handling of the failure.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                imageLoadStartEndCallback?.invoke(url, false)
                // Returning false lets Glide set the drawable into imageView itself.
                return false
            }
        }).into(imageView)
        // position is captured along with the banner, so a tap on the third page reports
        // click_item_index 2.
        layout.setOnClickListener { openBanner(banner, position) }
        return layout
    }

    private fun openBanner(banner: AnnouncementCards, position: Int) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "banner")
        bundle.putString(AnalyticsKey.current_page_name.name, placement.pageName)
        bundle.putString(AnalyticsKey.target_id_str.name, banner.targetId)
        bundle.putInt(AnalyticsKey.click_item_index.name, position)
        AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
        // The comparisons ignore case, so "web" matches WEB. Any other screenType opens nothing,
        // although the click was already logged above.
        when {
            banner.screenType.equals("WEB", true) || banner.screenType.equals("EXTERNAL", true) -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(banner.targetId))
                // When no installed activity can handle the link, the tap does nothing.
                if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
            }
            banner.screenType.equals("TRAIL_CATEGORY_ID", true) -> {
                val intent = Intent(activity, WatchActivity::class.java)
                // A numeric id such as "42" goes in as 42; a non-numeric one puts null under this
                // key.
                intent.putExtra("category id", banner.targetId.toIntOrNull())
                intent.putExtra("FROM_WHICH_SCREEN", FeedSource.DISCOVERY as java.io.Serializable)
                activity.startActivity(intent)
            }
        }
    }
}
