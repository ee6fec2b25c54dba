/*
 * Lists the popup kinds: a signup milestone and three stages of a video-watching milestone.
 */
package obfuscated

enum class PopupType {
    SIGNUP_MILESTONE, WATCH_VIDEOS_MILESTONE_IN_PROGRESS,
    WATCH_VIDEOS_MILESTONE_COMPLETED,
    WATCH_VIDEOS_MILESTONE_START
}
