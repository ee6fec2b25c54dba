/*
 * Holds one dynamicUrl string; @Keep stops code shrinking from removing it.
 */
package app.lanravo.scene.chat.messagelist.attachment

import androidx.annotation.Keep

@Keep
data class UploadAttachmentResponse(
    val dynamicUrl: String,
)
