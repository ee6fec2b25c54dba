// Stand-in for Stream Chat's io.getstream.chat.android.client.models.Attachment (client SDK, not served):
// a file, image, video or link sent with a message.
package io.getstream.chat.android.client.models

import java.io.File

data class Attachment(
    var type: String? = null,
    var title: String? = null,
    var name: String? = null,
    var text: String? = null,
    var mimeType: String? = null,
    var fileSize: Int = 0,
    var url: String? = null,
    var assetUrl: String? = null,
    var imageUrl: String? = null,
    var thumbUrl: String? = null,
    var titleLink: String? = null,
    var ogUrl: String? = null,
    var upload: File? = null,
    var extraData: MutableMap<String, Any> = mutableMapOf(),
    var uploadState: UploadState? = null,
    var authorName: String? = null,
) {
    /** Where the upload of a local file stands: in progress (bytes sent of the total) or done. */
    sealed class UploadState {
        data class InProgress(val bytesUploaded: Long, val totalBytes: Long) : UploadState()
        object Success : UploadState()
    }
}
