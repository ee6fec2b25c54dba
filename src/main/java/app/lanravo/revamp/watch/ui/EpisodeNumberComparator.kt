/*
 * Orders episode responses by episode number in ascending order.
 */
package app.lanravo.revamp.watch.ui

import app.lanravo.revamp.selravoTV.SingleEpisodeResponseModel

import java.util.Comparator

/** Kotlin lambda equivalent to `compareValues(o1.episodeNumber, o2.episodeNumber)`. */
class EpisodeNumberComparator : Comparator<SingleEpisodeResponseModel> {
    override fun compare(o1: SingleEpisodeResponseModel?, o2: SingleEpisodeResponseModel?): Int {
        // A null element throws NullPointerException through !!; equal numbers compare as 0.
        return compareValues(o1!!.episodeNumber, o2!!.episodeNumber)
    }
}
