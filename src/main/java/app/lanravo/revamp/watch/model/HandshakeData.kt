/*
 * Holds the handshake payload as one immutable data class value. Each non-nullable section
 * defaults to its own no-argument instance, so a value built with no arguments still fills every
 * one of those sections.
 */
package app.lanravo.revamp.watch.model

/**
 * Only topbar and reminderNotifications default to null; shopConfig and editorConfig are nullable
 * yet default to instances, so callers must null-check all four.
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
    val correctionConfig: CorrectionConfig = CorrectionConfig(),
    val notificationSwipedConfig: NotificationSwipedConfig = NotificationSwipedConfig(),
    val abTestConfig: ABTestConfig = ABTestConfig()
)
