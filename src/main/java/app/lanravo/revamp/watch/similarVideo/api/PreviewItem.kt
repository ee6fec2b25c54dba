/*
 * Holds the preview and description strings that each adapter row binds and loads.
 */
package app.lanravo.revamp.watch.similarVideo.api

import androidx.annotation.Keep

@Keep
data class PreviewItem(
    var videoPreview: String,
    var videoDescription: String
)
