/*
 * Holds export settings: optional Long pair ranges plus an optional filter.
 */
package app.lanravo.revamp.model.beans

import android.util.Pair

data class ExportParameters(
    val selectRanges:List<Pair<Long,Long>> = emptyList(),
    val filter: Filter?
)
