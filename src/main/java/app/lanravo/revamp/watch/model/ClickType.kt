/*
 * Enumerates two click types; declaration order fixes their ordinal values.
 */
package app.lanravo.revamp.watch.model

enum class ClickType {
    FULLSCREEN,
    BUTTON
}
