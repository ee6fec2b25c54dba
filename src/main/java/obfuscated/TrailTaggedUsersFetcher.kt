/*
 * Fetches the users tagged on a trail and caches a successful body's list by trail id. It returns
 * an empty list on a null response, missing data or any exception.
 */
package obfuscated

import app.lanravo.revamp.watch.model.TaggedUserModel

suspend fun WatchRepository.getTaggedUsers(trailId: String): TaggedUserModel {
    try {
        val response = watchApi.fetchTaggedUsersOnTrail(trailId) ?: return TaggedUserModel(trailId, emptyList())

        if (response.isSuccessful) {
            response.body()?.let { WatchRepository.castCache.put(trailId, ArrayList(it.data ?: emptyList())) }
        }

        return TaggedUserModel(trailId, response.body()?.data ?: emptyList())
    } catch (e: Exception) {
        e.message
    }

    return TaggedUserModel(trailId, emptyList())
}
