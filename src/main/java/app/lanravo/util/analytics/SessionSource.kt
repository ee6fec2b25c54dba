/*
 * Declares five session entry sources as enum constants named in lowercase snake case.
 */
package app.lanravo.util.analytics

enum class SessionSource {
    launcher_icon_click,
    notification,
    deeplink,
    background,
    launcher_icon
}
