/*
 * Holds the app's feature switches and tuning values as a single value with read-only properties,
 * and every property has a default, so FeatureConfig() with no arguments is already a complete
 * configuration. Grouped settings are nested objects that default to their own no-argument
 * instances.
 */
package app.selravo.handshake.app.model

/**
 * Several nullable properties, such as minLaunchesBetweenFeedback or allowRatingCasesConfigArray,
 * default to non-null values, so null appears only when it is passed explicitly, yet readers must
 * still handle it. The generated equals and hashCode compare allowRatingCasesConfigArray by
 * reference rather than by contents, so two configs holding equal but separate arrays are not
 * equal. l2NudgesConfigArray, an ArrayList, is compared by its elements. copy() shares the nested
 * objects, the array and the list with the original.
 */
data class FeatureConfig (
    val login: Login = Login(),
    val rewards: Rewards = Rewards(),
    val discoverOrder: DiscoverOrder = DiscoverOrder(),
    val gameshow: Gameshow = Gameshow(),
    val feedCollection: FeedCollection = FeedCollection(),
    val trailCardShopFooter: TrailCardShopFooter = TrailCardShopFooter(),
    val creatorInsights: CreatorInsights = CreatorInsights(),
    val resumableUploadV3: ResumableUpload = ResumableUpload(),
    val autoLaunchTrailView: String = "always",
    val interestSelection: Boolean = true,
    val minLaunchesBetweenFeedback: Int? = 2,
    val minVideoCountsBetweenFeedback: Int? = 10,
    val allowRatingCasesConfigArray: BooleanArray? = booleanArrayOf(true, true, true),
    val defaultLanguage: String? = null,
    val newParser: Boolean = true,
    val notiAlarmDistribution: Int = 10,
    val creatorTutorialEnabled: Boolean = false,
    val languagePopupHeaderLanguage: String? = null,
    val isBatteryOptimizationPopupEnabled : Boolean = false,
    val openCameraScreen: Boolean = false,
    val isCampaignEnabled: Boolean = false,
    val userActionPausesAutoPlay: Boolean = false,
    val notificationClearedEventEnabled : Boolean = true,
    val gifUrl: String? = null,
    val enableSuggestedTrails: Boolean = false,
    val isContactScreenEnabled: Boolean = false,
    val adConfig: AdConfig = AdConfig(),
    val enableFacebookDefaultEvents: Boolean = false,
    val l2NudgesConfigArray: ArrayList<NudgeData>? = null,
    val ratingsFeedback: RatingsFeedback = RatingsFeedback(),
    val shopAndroid6BaseUrl: String? = null,
    val isSelravoTvEnabled : Boolean  = true,
    val isSelravoCashPopUpEnabled : Boolean  = false,
    val isTrendsOnSelravoEnabled : Boolean  = true,
    val guidedConfig: GuidedConfig = GuidedConfig(),
    val personalisation: Personalisation = Personalisation(),
    val discoverAnimation: Boolean = false,
    val isFriendsFeedVisible: Boolean = false,
    val selravoTvPageWelcomeOverlayVideo: String =  "https://cdn.example/video/upload/user-videos/videos/orig/jhRzjTRLCZJWEYnS6PLBowJJpBe1rtaz.mp4",
    val isReferAndEarnEnabled: Boolean = false,
    val isSelravoFriendsGameInviteEnabled: Boolean = false,
    val affiliate: AffiliateProgramConfig = AffiliateProgramConfig(),
    val isInsightsCTAEnabled: Boolean = false,
    val useInAppReview: Boolean = true,
    val enableWebViewCache: Boolean = false,
    val isChatEnabled: Boolean = false,
    val isGamesEnabled: Boolean = false,
    )
