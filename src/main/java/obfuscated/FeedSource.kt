package obfuscated

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The screen a feed was opened from, passed to the watch screens as "FROM_WHICH_SCREEN".
 */
@Parcelize
enum class FeedSource : Parcelable {
    L1_FEED,
    FOLLOWING_FEED_ON_L2,
    DISCOVERY,
    DISCOVER_SELRAVO_TV,
    SELRAVO_TV_PAGE,
    TRENDING_HASHTAGS_FEED,
    PROFILE,
    SEARCH,
    NOTIFICATION
}
