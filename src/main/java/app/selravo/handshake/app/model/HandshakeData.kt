/*
 * Bundles one nested configuration object per section into a single value of read-only properties,
 * so callers read every section from one object.
 */
package app.selravo.handshake.app.model

/**
 * Every parameter has a default, so HandshakeData() builds a complete value with no arguments.
 * Three properties default to null (topbar, reminderNotifications, testVariantsConfig), so readers
 * must null-check them. shopConfig and editorConfig are nullable but default to fresh instances,
 * so they are null only when null is passed explicitly. As a data class, equals, hashCode and
 * copy() cover all properties.
 */
data class HandshakeData(
        val featureConfig: FeatureConfig = FeatureConfig(),

        val serverHealthCheck: ServerHealthCheck = ServerHealthCheck(),

        val app: App = App(),

        val notifications: Notifications = Notifications(),

        val api: Api = Api(),

        val trailInteraction: TrailInteraction = TrailInteraction(),

        val experimentSegment: ExperimentSegment = ExperimentSegment(),

        val prefetch: PreFetch = PreFetch(),

        val topbar: TopBar? = null,

        val bottomBar: BottomBar = BottomBar(),

        val reminderNotifications: List<ReminderNotification>? = null,

        val shopConfig: ShopConfig? = ShopConfig(),

        val editorConfig: EditorConfig? = EditorConfig(),

        val client: ClientInfo = ClientInfo(),

        val analyticsConfig: AnalyticsConfig = AnalyticsConfig(),

        val rewardsConfig: RewardsConfig = RewardsConfig(),

        val correctionConfig: CorrectionConfig = CorrectionConfig(),


        val notificationSwipedConfig: NotificationSwipedConfig = NotificationSwipedConfig(),

        val testVariantsConfig: Map<String, TestVariantConfig>? = null,

        val inAppUpdateConfig: InAppUpdateConfig = InAppUpdateConfig(),

        val thresholdTime: ThresholdTime = ThresholdTime(),

        val adsConfig: AdsHandshakeData = AdsHandshakeData(),


        val creationConfig: CreationConfig = CreationConfig()


)
