/*
 * Implements TrailPostManagers.LikeListener for the feed adapter. It ignores the love and unlove
 * callbacks and passes each wishlist change, with its saved flag and key, to
 * StaggeredCustomFeedAdapter.showSavedToast.
 */
package app.lanravo.revamp.adapter

import app.lanravo.revamp.model.TypeTrailsData
import app.lanravo.revamp.utils.TrailPostManagers

/**
 * Forwards wishlist updates of trail feed items to the adapter
 */
class SavedToastAltListener(val adapter: StaggeredCustomFeedAdapter) : TrailPostManagers.LikeListener {
    override fun onTrailLoved(position: Int, key: String, response: TypeTrailsData.Trail) {
    }

    override fun onTrailUnloved(position: Int, key: String, response: TypeTrailsData.Trail) {
    }

    /**
     * The flag and key are forwarded unchanged; choosing and showing the message is left to the
     * adapter.
     */
    override fun onWishListUpdated(isSaved: Boolean, key: String) {
        StaggeredCustomFeedAdapter.showSavedToast(adapter, isSaved, key)
    }
}
