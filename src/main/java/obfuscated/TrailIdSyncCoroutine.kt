/*
 * Parses each trail's trailDetails id into its id, leaving null when the id is missing or not
 * numeric (e.g. "12a"), then inserts every trail.
 */
package obfuscated

import app.lanravo.revamp.watch.model.TrailModel

internal fun WatchRepository.syncTrailIds(trails: List<TrailModel>) {
    for (trail in trails) {
        trail.id = try {
            trail.trailDetails?.id?.toLong()
        } catch (e: NumberFormatException) {
            e.message
            null
        }
    }
    sessionHelper.insertTrails(trails)
}
