/*
 * Two deeplink source labels, branch and facebook, declared as lowercase enum constants.
 */
package app.lanravo.util.analytics

enum class DeeplinkSource {
    branch,
    facebook
}
