@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package obfuscated

import io.getstream.chat.android.client.models.Attachment
import okio.SegmentedByteString

class AttachmentUtils : td7<Any> {
    companion object {


        @JvmStatic
        fun getAttachmentTitle(attachment: Attachment): String? {
            // Falls back from title to name to the upload's name, and is null only when all three
            // are null.
            val title =
                attachment.title ?: attachment.name ?: attachment.upload?.name

            // Removes the first "STREAM_" plus the ten non-whitespace characters after it. For
            // example, "STREAM_0123456789photo.png" becomes "photo.png".
            val regex = Regex("STREAM_\\S{10}")
            return if (title?.contains(regex) == true) {
                title.replaceFirst(regex, "")
            } else {
                title
            }
        }

        @JvmStatic
        fun getThumbnailOrImageUrl(attachment: Attachment): String? {
            return attachment.thumbUrl ?: attachment.imageUrl
        }

        // Index of the segment holding the byte at pos, via binary search over the directory
        @JvmStatic
        fun segmentIndex(byteString: SegmentedByteString, pos: Int): Int {
            val array = byteString.directory
            val key = pos + 1
            var low = 0
            var high = byteString.segments.size - 1
            var index: Int
            while (true) {
                if (low <= high) {
                    index = (low + high) ushr 1
                    val value = array[index]
                    if (value < key) {
                        low = index + 1
                        continue
                    }
                    if (value > key) {
                        high = index - 1
                        continue
                    }
                } else {
                    // A miss yields -low - 1, and inv() turns it back into low, the first segment
                    // whose end exceeds key.
                    index = -low - 1
                }
                return if (index < 0) index.inv() else index
            }
        }
    }

    fun createInitializers(): Array<NavigationItem> =
        arrayOf(
            SmileysCategory(),
            AnimalsCategory(),
            FoodCategory(),
            ActivitiesCategory(),
            TravelCategory(),
            ObjectsCategory(),
            GoogleSymbolsCategory(),
            FlagsEmojiCategory()
        )

    override fun onSuccess(t: Any) {
        (t as ApiResponse).toString()
    }

    override fun onError(e: Throwable) {
        e.message
    }

    override fun onSubscribe(disposable: mt1) {}
}
