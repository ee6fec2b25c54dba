package app.lanravo.scene.healthMilestone.milestone

/** What a health-milestone page asks its host to do (ViewCallbacks.onViewClicked). */
enum class ViewAction {
    CLOSE_HEALTH_MILESTONE,
    CONTINUE_SUBSCRIPTION_PAGE
}
