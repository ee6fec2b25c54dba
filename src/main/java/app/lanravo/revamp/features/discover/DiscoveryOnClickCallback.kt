/*
 * Lets a hashtag tile pass the tapped tile's id, name and image to the screen.
 */
package app.lanravo.revamp.features.discover

interface DiscoveryOnClickCallback {
    fun gotoWatchActivity(id: Int,
                          name: String,
                          shouldShowTaskLabelsForFirstItem: Boolean,
                          loadImageUrl: String?)
}
