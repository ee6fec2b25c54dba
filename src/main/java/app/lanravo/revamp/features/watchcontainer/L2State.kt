/*
 * Models the watch container's L2 state: either not connected, or connected with a selected tab.
 */
package app.lanravo.revamp.features.watchcontainer

import app.lanravo.revamp.features.followandwatch.L2Tabs

sealed class L2State {
    object NotConnected : L2State()
    data class Connected(val selectedTabs: L2Tabs) : L2State()
}
