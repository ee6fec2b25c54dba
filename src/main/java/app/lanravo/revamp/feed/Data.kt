/*
 * Groups a list of DataX entries under one integer type.
 */
package app.lanravo.revamp.feed

import androidx.annotation.Keep

@Keep
data class Data(
    val data: List<DataX>,
    val type: Int
)
