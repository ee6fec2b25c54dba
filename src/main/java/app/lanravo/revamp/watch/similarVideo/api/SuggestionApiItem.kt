/*
 * Wraps a suggestion response as a list of FinalItem entries.
 */
package app.lanravo.revamp.watch.similarVideo.api

import androidx.annotation.Keep

@Keep
data class SuggestionApiItem(
    val finalItem: List<FinalItem>
)
