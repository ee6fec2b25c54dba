/*
 * Events a creator card raises: follow toggle, name tap and card removal, all sent from
 * SimilarCreatorItemVm.
 */
package app.lanravo.revamp.features.similarcreators

import app.selravo.login.features.profile.model.SimilarCreatorResponse

interface SimilarCreatorClickCallback {

  /**
   * isFollowing is the requested new state, not the current one.
   */
  fun onFollowUnfollowClicked(isFollowing: Boolean, creators: SimilarCreatorResponse)

  fun onCreatorNameClicked(userId: String)

  fun onCreatorCardRemoved(userId: Long)
}
