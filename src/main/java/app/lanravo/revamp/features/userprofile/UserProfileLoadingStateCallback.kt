/*
 * Declares five callbacks: setUserTrails receives a UserTrails value, and the other four take no
 * arguments and return nothing.
 */
package app.lanravo.revamp.features.userprofile

import app.lanravo.revamp.model.UserTrails

interface UserProfileLoadingStateCallback {

    fun setUserTrails(trails: UserTrails)

    fun onUserFollowedFromTrailLock()

    fun decreaseUploadTrailsCountOnDelete()

    fun refreshUserProfileDetails()

    fun hideFullScreenLoader()

}
