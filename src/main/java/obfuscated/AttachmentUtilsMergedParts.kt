@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package obfuscated

import okio.SegmentedByteString

/**
 * The members of other libraries that the rewriting had merged into AttachmentUtils (okio's segment lookup, the
 * emoji provider's categories, an RxJava observer), moved out unchanged when Stream's attachment helpers came into
 * the build with the thread screen.
 */
class AttachmentUtilsMergedParts : td7<Any> {
    companion object {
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
