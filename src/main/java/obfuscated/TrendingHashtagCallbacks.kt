/*
 * Builds the click listener for the trending hashtag screen, with each handler acting on the
 * captured activity. Selecting a hashtag logs the click and closes the screen. Dismissing one
 * opens a capture or camera screen preset with that hashtag, or asks for login first. Tapping a
 * feed tile logs an item-click event and opens WatchActivity for that trail with a shared-element
 * transition, and the details and share buttons work from an adapter position. Apart from the
 * logging helper, every read of the selected hashtag indexes the hashtag list directly, so that
 * list must be non-empty and the selected index must be in range.
 */
package obfuscated

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import app.lanravo.CameraStartActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.utils.AppManager
import app.lanravo.revamp.utils.NetUtil
import app.lanravo.revamp.watch.ui.WatchActivity
import app.lanravo.scene.trends.TrendingHashTagActivity
import app.lanravo.scene.trends.TrendingHashTagVM

fun TrendingHashTagActivity.trendingHashtagClickCallbacks(): TrendingHashTagListener {
    val activity = this
    return object : TrendingHashTagListener {

        override fun onHashTagSelected(trendingHashTagVM: TrendingHashTagVM) {
            // The click is logged with the selected hashtag before the activity finishes.
            logHashtagItemClick(TrimPathTypeHelper.trackingName(95))
            activity.finish()
        }

        override fun onHashTagDismissed(trendingHashTagVM: TrendingHashTagVM) {
            // Only these two settings flags lead anywhere, so when neither is set a dismissal does
            // nothing.
            if (HandshakeConfig.settings.isAboveApi23) {
                logHashtagItemClick(IntentUtils.getSourceName(1))
                // substring(1) drops the first character of the name, so "#dance" becomes "dance",
                // and an empty name would throw.
                val hashtagList = ArrayList<String>()
                hashtagList.add(
                        trendingHashTagVM.repository.hashtags[trendingHashTagVM.selectedIndex].name.substring(1)
                )

                // When the capture SDK is supported, its loader is created and set up before its
                // capture activity becomes the target. Class.forName throws if either class is
                // missing. Otherwise the in-app camera starts with restartHomeActivity set.
                val cameraIntent: Intent = if (VeltatixUtils.isVeltatixSupported()) {
                    // The Veltatix capture SDK is loaded by reflection
                    AppUtils2.startCreationSession()
                    val factory = Class.forName("com.veltatix.sdkdemo.MSAppLoaderImpl").newInstance()
                    (factory as AppLoader).initMSApplication(Selravo.helper.clearSession())
                    Intent(activity, Class.forName("com.veltatix.sdkdemo.douvideo.capture.SelravoVideoCaptureActivity"))
                } else {
                    Intent(activity, CameraStartActivity::class.java).also {
                        it.putExtra("restartHomeActivity", true)
                    }
                }

                // Either target gets the same extras, and the hashtag list always holds exactly
                // one name.
                cameraIntent.let {
                    it.putExtra("TRENDS_HASHTAG", true)
                    it.putExtra("HASHTAG_LIST", hashtagList)
                    it.putExtra("HASHTAG_IMAGE_URL", trendingHashTagVM.repository.hashtags[trendingHashTagVM.selectedIndex].imageUrl)
                    activity.startActivity(it)
                }

                // The creation source is recorded only after the activity has been started.
                AppUtils2.setCreationSource(IntentUtils.getSourceName(7))
            } else if (HandshakeConfig.settings.isBelowApi24) {
                // Login comes first, and the create screen opens from its callback with an empty
                // argument and the deep-link source.
                activity.activityHelper.loginWithCallbacks("create_blog", {
                    AppUtils2.openCreateActivity(activity, "", "create_vlog_deeplink")
                })
            }
        }

        override fun onFeedItemClicked(feed: Feed, itemView: View?, position: Int) {
            // Taps are ignored while the feed is still downloading, and for feeds without
            // staggered info, because the event and intent below read from it.
            if ((activity.viewModel.repository.loadState as LiveData<DownloadEvent>).value == DownloadEvent.FEED_DOWNLOAD_PROGRESS) {
                return
            }
            if (feed.staggeredInfo == null) {
                return
            }
            // The event names this screen and the tapped item, and targets the selected hashtag by
            // id and by name without its first character.
            val dataMap = Bundle()
            dataMap.putString(
                    AnalyticsKey.current_page_name.name,
                    TrimPathTypeHelper.trackingName(106)
            )
            dataMap.putString(
                    AnalyticsKey.item_name.name,
                    TrimPathTypeHelper.trackingName(7)
            )
            dataMap.putString(
                    AnalyticsKey.item_type.name,
                    TrimPathTypeHelper.trackingName(4)
            )
            dataMap.putString(
                    AnalyticsKey.trail_id.name,
                    feed.staggeredInfo?.trailData?.getTrailId()
            )
            dataMap.putInt(
                    AnalyticsKey.target_id_str.name,
                    activity.viewModel.repository.hashtags[activity.viewModel.selectedIndex].id
            )
            dataMap.putString(
                    AnalyticsKey.target_name_str.name,
                    activity.viewModel.repository.hashtags[activity.viewModel.selectedIndex].name.substring(
                            1
                    )
            )
            // The views and likes use !!, so a feed whose trail data or love count is null throws
            // here even though its staggered info was checked.
            dataMap.putInt(
                    AnalyticsKey.total_views.name,
                    feed.staggeredInfo?.trailData?.getLoveCount()?.getViews()!!
            )
            dataMap.putInt(
                    AnalyticsKey.total_likes.name,
                    feed.staggeredInfo?.trailData?.getLoveCount()?.getLoveCount()!!
            )
            // The same position is used again for the trail id list and as the adapter index
            // extra.
            dataMap.putInt(AnalyticsKey.click_item_index.name, position)
            AnalyticsLogger3.launchEvent(
                    AnalyticsEvent.ITEM_CLICK,
                    dataMap,
                    ClickTrigger.manual
            )
            val trail = FeedToTrailMapper.toTrailModel(feed)
            val categoryId =
                    activity.viewModel.repository.hashtags[activity.viewModel.selectedIndex].id
            val trailId = feed.staggeredInfo?.trailData?.getTrailId()
            val currentUserId = DeviceInfo4.getCurrentUserId()

            // The trail ids are taken from the selected hashtag's feeds, which are looked up by
            // the hashtag id as a string, together with the tapped position.
            val trailIds = AppUtils2.collectTrailIds(activity.viewModel
                    .repository
                    .getFeeds(
                            activity.viewModel.repository.hashtags[activity.viewModel.selectedIndex].id.toString()
                    ), position)
            val autoLaunch =
                    AutoLaunchType.parse(HandshakeConfig.handshake.data.featureConfig.autoLaunchTrailView).value
            val hashtagName =
                    activity.viewModel.repository.hashtags[activity.viewModel.selectedIndex].name.substring(
                            1
                    )
            val hashtagImageUrl =
                    activity.viewModel.repository.hashtags[activity.viewModel.selectedIndex].imageUrl

            // The click event has already been sent, so when there is no connection the tap is
            // logged but only a toast follows.
            if (NetUtil.isConnected(activity as android.content.Context)) {
                val trailIntent = Intent(activity as android.content.Context, WatchActivity::class.java)
                // The trail id extra is added only when an id exists, while the other extras are
                // always added.
                if (null != trailId) {
                    trailIntent.putExtra("trail_id", trailId)
                }
                if (!TextUtils.isEmpty(Selravo.notificationConfigId)) {
                    trailIntent.putExtra("notification_config_id", Selravo.notificationConfigId)
                }

                trailIntent.putExtra("trail model", trail)
                // These extras are the same for every tap from this screen, whatever feed is
                // tapped.
                trailIntent.putExtra("next token", "")
                trailIntent.putExtra("category id", categoryId)
                trailIntent.putExtra("source", 8)
                trailIntent.putExtra("trail_id_list", trailIds)
                trailIntent.putExtra("otherUserId", currentUserId)
                trailIntent.putExtra("current_l1_feed_adapter", position)
                trailIntent.putExtra("IS_DEEP_LINK_TRAIL", false)
                trailIntent.putExtra("animateView", true)
                trailIntent.putExtra("IS_AUTO_FOLLOW", false)
                trailIntent.putExtra("AUTO_FINISH_AFTER_TRAILS_END", false)
                trailIntent.putExtra("AUTO_FINISH_TRAIL_LIMIT", -1)
                trailIntent.putExtra(
                        "FROM_WHICH_SCREEN",
                        FeedSource.TRENDING_HASHTAGS_FEED as Parcelable
                )
                trailIntent.putExtra("HASHTAG_IMAGE_URL", hashtagImageUrl)
                trailIntent.putExtra("HASHTAG_NAME", hashtagName)
                // Only the deep-link behaviour is passed through, and any other configured value
                // is sent as NEVER.
                if (autoLaunch == AutoLaunchType.DEEP_LINK.value) {
                    trailIntent.putExtra("app behaviour", autoLaunch)
                } else {
                    trailIntent.putExtra("app behaviour", AutoLaunchType.NEVER.value)
                }

                // The cast means a null itemView throws here, and a view with no transition name
                // uses "defaultTransitionName".
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        itemView as View,
                        ViewCompat.getTransitionName(itemView) ?: "defaultTransitionName"
                )
                // Request code 5 is the code the activity receives back with this result.
                activity.startActivityForResult(trailIntent, 5, options.toBundle())
            } else {
                // The toast uses the application context rather than the activity.
                Toast.makeText(
                        Selravo.getContext(),
                        "No internet connection",
                        Toast.LENGTH_SHORT
                ).show()
            }
        }

        override fun onDetailsButtonClicked(position: Int) {
            // Details open the tile's trail as a tap on the feed item does, with the tile as the
            // shared view; a tile no longer shown is ignored.
            val holder = activity.binding.videoContainer.findViewHolderForAdapterPosition(position)
                    // A missing holder, or one of another type, gives null, so nothing happens.
                    as? TrendingHashTagViewHolder
            // This reuses the tap path, so the same download-state check, logging and connectivity
            // check apply.
            holder?.feed?.let { onFeedItemClicked(it, holder.itemView, position) }
        }

        override fun onShareButtonClicked(position: Int) {
            // Shares the tile's trail through the app's share flow; without a trail id nothing happens.
            val trailId = activity.feedAdapter?.currentList?.getOrNull(position)?.staggeredInfo?.trailData?.getTrailId()
            // getOrNull means a position beyond the adapter's list passes a null trail id instead
            // of throwing.
            AppManager(activity).onShareClicked(trailId, "", activity, TrimPathTypeHelper.trackingName(106))
        }

        /**
         * This records which hashtag was acted on, for the selection and dismissal clicks.
         */
        private fun logHashtagItemClick(itemName: String) {
            val dataMap = Bundle()
            dataMap.putString(
                    AnalyticsKey.current_page_name.name,
                    TrimPathTypeHelper.trackingName(106)
            )
            dataMap.putString(AnalyticsKey.item_name.name, itemName)

            // The hashtag id and the full name, first character included, are added only when the
            // list is non-empty. This differs from the feed event, which drops the first
            // character.
            if (activity.viewModel.repository.hashtags.isNotEmpty()) {
                val hashtag =
                        activity.viewModel.repository.hashtags[activity.viewModel.selectedIndex]
                dataMap.putInt(AnalyticsKey.selected_hashtag_id.name, hashtag.id)
                dataMap.putString(AnalyticsKey.selected_hashtag_name.name, hashtag.name)
            }

            // The event is sent as a manual item click, like the feed-tap event.
            AnalyticsLogger3.launchEvent(
                    AnalyticsEvent.ITEM_CLICK,
                    dataMap,
                    ClickTrigger.manual
            )
        }

    }
}
