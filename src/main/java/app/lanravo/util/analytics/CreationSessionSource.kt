/*
 * Fixed set of four creation-session source labels: button, deeplink, notification, video share.
 */
package app.lanravo.util.analytics

enum class CreationSessionSource {
    btn_create,
    deeplink,
    notification,
    video_share
}
