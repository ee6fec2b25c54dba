/*
 * Click actions on the discover screen; search is the only one.
 */
package app.lanravo.revamp.features.discover

sealed class DiscoverClickAction {
    class OnSearchClick : DiscoverClickAction()
}
