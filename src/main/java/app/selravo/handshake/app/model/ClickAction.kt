/*
 * Three click action kinds; ordinal and compareTo follow this declaration order.
 */
package app.selravo.handshake.app.model

enum class ClickAction {
    INTERNAL_WEB,
    INTERNAL_DEEPLINK,
    EXTERNAL
}
