/*
 * Names for five app screens, from discovery to notifications.
 */
package app.lanravo.revamp.enums

enum class Screen{
    DISCOVERY,
    PROFILE,
    SEARCH,
    L1_FEED,
    NOTIFICATION
}
