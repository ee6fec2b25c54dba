/*
 * Lists three click actions: internal web, internal deeplink, or external.
 */
package app.lanravo.revamp.watch.model

enum class ClickAction {
    INTERNAL_WEB,
    INTERNAL_DEEPLINK,
    EXTERNAL
}
