/*
 * Lists the on-screen hint nudges, pairing each one with a preference key and a popup message key.
 * Four membership checks group the nudges by where the hint points or which gesture it covers.
 */
package obfuscated

enum class NudgeType(val prefString : String, val popupMsg : String) {

    NONE(
        "NUDGE_NONE",
        "none"
    ),
    SHARE(
        "NUDGE_SHARE",
        "tap_to_share"
    ),
    COMMENT(
        "NUDGE_COMMENT",
        "tap_to_comment"
    ),
    LIKE(
        "NUDGE_LIKE",
        "tap_to_like"
    ),
    FOLLOW(
        "NUDGE_FOLLOW",
        "tap_to_follow"
    ),
    PLAY_PAUSE(
        "NUDGE_PLAY_PAUSE",
        "tap_to_play_pause"
    ),
    FOLLOWING(
        "NUDGE_FOLLOWING",
        "swipe_for_following_feed"
    ),
    DISCOVER(
        "NUDGE_DISCOVER",
        "swipe_for_discover_feed"
    ),
    SWIPE_NEXT_VIDEO(
        "NUDGE_SWIPE_NEXT_VIDEO",
        "swipeup_for_next_video"
    ),

    SWIPE_NEXT_CHAT_MEDIA(
        "NUDGE_SWIPE_NEXT_CHAT_MEDIA",
        "swipe_for_next_chat_media"
    ),
    /**
     * From here on, the preference keys are lower case and lack the NUDGE_ prefix used by the
     * entries above.
     */
    TEN_SEC_FORWARD(
        "ten_sec_forward",
        "right_double_tap"
    ),
    TEN_SEC_BACKWARD(
        "ten_sec_skip",
        "left_double_tap"
    ),
    SEEKBAR_TOUCH(
        "seekbar_touch",
        "single_tap_seek_bar"
    ),
    AFFILIATE_BANNER(
        "affiliate_banner",
        "affiliate_banner"
    ),;

    /**
     * True only for LIKE, COMMENT and SHARE; every other value, NONE included, gives false.
     */
    fun isRightPointingNudge() : Boolean{
        return this == LIKE || this == COMMENT || this == SHARE
    }
    fun isBottomPointingNudge() : Boolean{
        return this == FOLLOW
    }
    /**
     * SWIPE_NEXT_CHAT_MEDIA is not part of this group, only DISCOVER, FOLLOWING and
     * SWIPE_NEXT_VIDEO.
     */
    fun isDiscoverFollowingOrSwipeNudge() : Boolean{
        return this == DISCOVER|| this == FOLLOWING|| this == SWIPE_NEXT_VIDEO
    }
    fun isForwardBackwardOrSeekbarNudge() : Boolean{
        return this == TEN_SEC_FORWARD|| this == TEN_SEC_BACKWARD|| this == SEEKBAR_TOUCH
    }
}
