/*
 * A like-listener whose only working callback sends a wishlist save or unsave, with its trail id,
 * to the adapter's shared toast helper. The loved and unloved callbacks are empty.
 */
package app.lanravo.revamp.adapter

import app.lanravo.revamp.model.TypeTrailsData
import app.lanravo.revamp.utils.TrailPostManagers

class StaggeredCustomFeedAdapter18(private val adapter: StaggeredCustomFeedAdapter) : TrailPostManagers.LikeListener {
    override fun onTrailLoved(position: Int, trailId: String, trail: TypeTrailsData.Trail) {

    }

    override fun onTrailUnloved(position: Int, trailId: String, trail: TypeTrailsData.Trail) {

    }

    override fun onWishListUpdated(isSaved: Boolean, trailId: String) {
        StaggeredCustomFeedAdapter.showSavedToast(adapter, isSaved, trailId)
    }
}
