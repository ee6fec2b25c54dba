/*
 * Wraps a list of DataX trails and is kept from shrinking by @Keep.
 */
package app.lanravo.revamp.watch.similarVideo.api

import androidx.annotation.Keep
import app.lanravo.revamp.feed.DataX

@Keep
data class FinalItem(val trails : ArrayList<DataX>)
