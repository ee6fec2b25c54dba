/*
 * Holds the app's feature settings as one value: nested setting groups alongside flags, counts and
 * strings. Every property has a default, so an instance can be built with no arguments, and only
 * the values a caller supplies replace those defaults.
 */
package app.lanravo.revamp.watch.model

/**
 * As a data class it provides copy, which builds a variant with chosen settings changed and the
 * rest kept. Nullable properties with non-null defaults, such as minLaunchesBetweenFeedback at 2,
 * are null only when a caller passes null explicitly.
 */
data class FeatureConfig(
    val login: Login = Login(),
    val rewards: Rewards = Rewards(),
    val gameshow: Gameshow = Gameshow(),
    val feedCollection: FeedCollection = FeedCollection(),
    val trailCardShopFooter: TrailCardShopFooter = TrailCardShopFooter(),
    val creatorInsights: CreatorInsights = CreatorInsights(),
    val resumableUpload: ResumableUpload = ResumableUpload(),
    val autoLaunchTrailView: String = "always",
    val interestSelection: Boolean = true,
    val minLaunchesBetweenFeedback: Int? = 2,
    val minVideoCountsBetweenFeedback: Int? = 10,
    val allowRatingCasesConfigArray: Array<Boolean>? = arrayOf(true,true,true),
    val languageSelection:Boolean?=null,
    val genderSelection:Boolean?=true,
    val ageSelection:Boolean?=true,
    val defaultLanguage:String?=null,
    val newParser: Boolean = true,
    val notiAlarmDistribution: Int = 10,
    val liveCommentsEnabled: Boolean = false,
    val creatorTutorialEnabled: Boolean = false,
    val languagePopupHeaderLanguage: String? = null,
    val isBatteryOptimizationPopupEnabled: Boolean = false,
    val isLanguageSelectionCancellable: Boolean = true,
    val isUxCamEnabled: Boolean = false,
    val userActionPausesAutoPlay: Boolean = false,
    val onBardingProvidrPriorityList: ArrayList<String>? = null,
    val notificationClearedEventEnabled: Boolean = true,
    val enableSuggestedTrails: Boolean = false,
    val isConfigChangeEnabled: Boolean = false,
    val gifUrl: String? = null,
    val onboarding: Onboarding = Onboarding(),
    val guidedConfig: app.selravo.handshake.app.model.GuidedConfig = app.selravo.handshake.app.model.GuidedConfig()
)
