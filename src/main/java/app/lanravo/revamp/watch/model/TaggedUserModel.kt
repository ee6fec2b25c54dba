/*
 * Pairs a trail id with the cast entries tagged in it.
 */
package app.lanravo.revamp.watch.model

import app.lanravo.revamp.selravoTV.CastModel

data class TaggedUserModel(
    val trailId: String,
    val taggedUsersList: List<CastModel>
)
