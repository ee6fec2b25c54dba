/*
 * Exposes a map from string keys to boolean flags, and a call that clears it.
 */
package app.lanravo.revamp.features.search

interface FollowStatusChangedDataCallback {

  fun getMapForStatusChanged(): HashMap<String, Boolean>

  fun clearUserIdAndStatusMap()
}
