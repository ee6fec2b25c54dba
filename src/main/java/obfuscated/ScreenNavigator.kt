/*
 * Routes a numeric screen type and an optional bundle to a destination. Chat channel tabs open
 * inside the home activity, while watch content, trending hashtags, profile editing,
 * notifications, rewards and external URLs open as separate activities. Each type reads its own
 * bundle keys, and several force-unwrap the context, so callers must pass what the chosen branch
 * needs. openChatGroup builds the bundle for a chat deep link and reuses the chat-tab branch.
 */
package obfuscated

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.activity.notification.NotificationActivity
import app.lanravo.revamp.watch.ui.WatchActivity
import app.lanravo.scene.rewards.RewardsWebViewActivity
import app.lanravo.scene.trends.TrendingHashTagActivity
import app.lanravo.ui.activities.EditProfileActivity
import javax.inject.Inject

class ScreenNavigator @Inject constructor(
    val sharedPreferenceHelper: SharedPreferenceHelper,
    val chatRouter: AppContextHolder
) {

    /**
     * The nullable activity is cast to HomeGenericActivity where it is used, so any other non-null
     * listener implementation throws ClassCastException. A null activity turns those tab and
     * container calls into no-ops. Types 2, 3 and 5 force-unwrap context and throw on null.
     */
    fun navigateToScreen(screenType: Int, data: Bundle?, activity: DeepLinkListener?, context: Context?) {
        // Types 1 and 7 behave the same and open the channels tab with the given bundle. Unmatched
        // types do nothing.
        when (screenType) {
            // Chat channels
            1 -> {
                (activity as HomeGenericActivity?)?.updateBottomBar(3)
                (activity as HomeGenericActivity?)?.fragmentNavigator?.openTab(
                    "ChannelsFragment",
                    data,
                    2
                )
            }

            // Watch series or episode
            2 -> {
                val watchId = data?.getString("target")
                var screenName = data?.getString("screen")
                var finalWatchID = watchId
                try {
                    // Normalises numeric IDs: for example, "12.0" becomes "12". A non-numeric ID
                    // such as "abc" keeps its raw value, and a missing one stays null, because the
                    // exception is only printed.
                    finalWatchID = watchId!!.toDouble().toInt().toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Only a non-blank ID launches the watch screen. Other screen names still launch
                // it, but without the ID extras.
                if (StringChecks.isNonBlankString(finalWatchID)) {
                    val intent = Intent(context!!, WatchActivity::class.java)

                    if (screenName == "TRELLTV_SERIES") {
                        intent.putExtra("SERIES_ID", finalWatchID)
                        intent.putExtra("TRELLTV_DEEPLINK", true)
                    } else if (screenName == "TRELLTV_EPISODE") {
                        intent.putExtra("SERIES_EPISODE_TRAIL_ID", finalWatchID)
                        intent.putExtra("TRELLTV_DEEPLINK", true)
                    }

                    // Assigning flags replaces any earlier ones before NEW_TASK is added, which
                    // Android requires when starting from a non-activity context.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The cast selects the Serializable overload of putExtra.
                    intent.putExtra("FROM_WHICH_SCREEN", FeedSource.DISCOVER_SELRAVO_TV as java.io.Serializable)

                    context?.startActivity(intent)
                }
            }

            // Trending hashtag feeds
            3 -> {
                (activity as HomeGenericActivity?)?.ensureWatchContainer()
                val i = Intent(context!!, TrendingHashTagActivity::class.java)
                if (data != null) {
                    i.putExtras(data)
                }
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(i)
            }

            // Edit profile
            4 -> {
                (activity as HomeGenericActivity?)?.ensureWatchContainer()
                Navigator.startActivityIfOnline(context, EditProfileActivity::class.java, data)
            }

            // Notifications
            5 -> {
                (activity as HomeGenericActivity?)?.ensureWatchContainer()
                val i = Intent(context!!, NotificationActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(i)
            }

            // External url
            6 -> {
                var externalUrl = data?.getString("url")
                // A missing, empty or malformed URL is logged and answered with a toast on the
                // main thread instead of being opened.
                if (!StringChecks.isNonEmpty(externalUrl) || !URLUtil.isValidUrl(externalUrl)) {
                    AnalyticsLogger3.logErrorToast(
                        "HomeGenericActivity",
                        externalUrl, null, null, null, "not a valid url"
                    )
                    if (!StringChecks.isBlank("Oops, Something went wrong")) {
                        ToastHelper.show("Oops, Something went wrong", 0, Handler(Looper.getMainLooper()))
                    }
                } else {
                    // Launching can still fail, for example when no app handles the URL, so the
                    // same log-and-toast path covers that case.
                    try {
                        val uri = Uri.parse(externalUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        context?.startActivity(intent)
                    } catch (ex: Exception) {
                        AnalyticsLogger3.logErrorToast(
                            "HomeGenericActivity",
                            externalUrl, null, null, null, ex.message
                        )
                        if (!StringChecks.isBlank("Oops, Something went wrong")) {
                            ToastHelper.show("Oops, Something went wrong", 0, Handler(Looper.getMainLooper()))
                        }
                    }
                }
            }

            // Chat channels
            7 -> {
                (activity as HomeGenericActivity?)?.updateBottomBar(3)
                (activity as HomeGenericActivity?)?.fragmentNavigator?.openTab(
                    "ChannelsFragment",
                    data,
                    2
                )
            }

            // Rewards
            8 -> {
                val defaultUrl = HandshakeConfig.settings.rewardsHomeUrl
                var url = data?.getString("target")
                // Example: a bundle without "target", or with an empty one, opens the configured
                // rewards home URL.
                if (url.isNullOrEmpty()) {
                    url = defaultUrl
                }
                context?.startActivity(
                    RewardsWebViewActivity.createLaunchIntent(
                        context,
                        url,
                        true,
                        ClickSourceType.DEEPLINK,
                        7
                    )
                )
            }
        }
    }


    fun openChatGroup(channelId: String?, messageId: String?, activity: DeepLinkListener) {
        if (channelId != null) {
            val bundle = Bundle()
            // Position 2 equals the tab index the type-1 branch passes. The null context is
            // acceptable because that branch never uses it.
            bundle.putInt("position", 2)
            bundle.putString("channel_id", channelId)
            if (messageId != null)
                bundle.putString("message_id", messageId)
            bundle.putString("source", "deeplink")
            navigateToScreen(1, bundle, activity, null)
        } else if (!StringChecks.isBlank("Invalid chat group id")) {
            ToastHelper.show("Invalid chat group id", 0, Handler(Looper.getMainLooper()))
        }
    }
}
