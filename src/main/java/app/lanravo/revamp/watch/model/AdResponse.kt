/*
 * Wraps a list of AdItem with a ttl defaulting to zero.
 */
package app.lanravo.revamp.watch.model

data class AdResponse(val data: List<AdItem>, val ttl: Int? = 0)
