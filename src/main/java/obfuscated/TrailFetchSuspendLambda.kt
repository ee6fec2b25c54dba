/*
 * Loads all trails through the session helper, returning an empty list when it yields null.
 */
package obfuscated

import app.lanravo.revamp.watch.model.TrailModel

public suspend fun WatchRepository.fetchTrails(): List<TrailModel> {
    return this.sessionHelper.getAllTrails() ?: emptyList()
}
