/*
 * Turns content into a one-row barcode matrix: a subclass maps the string to on and off modules,
 * encode scales them by a whole-number factor and centres them, and appendPattern writes
 * alternating runs into such an array.
 */
package obfuscated

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.google.zxing.WriterException

import kotlin.math.max

@Dao
abstract class OneDimensionalWriter : QrCodeEncoder {
    @Throws(WriterException::class)
    override fun encode(
        contents: String,
        format: BarcodeFormat,
        hints: Map<EncodeHintType, *>,
    ): BitMatrix {
        // Empty content is rejected. A MARGIN hint overrides defaultMargin, and a hint value that
        // does not parse as an integer throws NumberFormatException.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        } else {
            var sideMargin = defaultMargin
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                sideMargin = hints.get(EncodeHintType.MARGIN).toString().toInt()
            }

            val code: BooleanArray = encodeContent(contents)
            val codeWidth = code.size + sideMargin
            // Width is at least 200. For 50 modules and a margin of 10, codeWidth is 60, multiple
            // is 200 / 60 = 3 and leftPadding is (200 - 150) / 2 = 25, so the modules span columns
            // 25 to 174.
            val width = max(200, codeWidth)
            val height = max(1, 200)
            val multiple = width / codeWidth
            var leftPadding = (width - code.size * multiple) / 2
            val output = BitMatrix(width, height)
            var inputX = 0

            var outputX = leftPadding
            while (inputX < code.size) {
                if (code[inputX]) {
                    output.f(outputX, 0, multiple, height)
                }
                inputX++
                outputX += multiple
            }

            return output
        }
    }

    abstract fun encodeContent(contents: String): BooleanArray
    open val defaultMargin: Int
        get() {
            return 10
        }

    @Insert
    abstract suspend fun insert(entity: StoredEntity)

    @Query
    @Transaction
    abstract suspend fun query(key: String)

    companion object {
        @JvmField
        var registryEntry: Registry.Entry? = null

        // Writes the pattern's run widths into target starting at pos, flipping color after each
        // run, and returns the total written; pattern [2, 1] starting true at 0 sets indices 0 and
        // 1 true, index 2 false, and returns 3.
        fun appendPattern(
            target: BooleanArray,
            pos: Int,
            pattern: IntArray,
            startColor: Boolean,
        ): Int {
            var color = startColor
            var startColor = pos

            val widths = pattern
            var i = 0
            val len = widths.size

            var numAdded = 0
            while (true) {
                if (i >= len) {
                    return numAdded
                }
                val pat = widths[i]
                for (j in 0 until pat) {
                    target[startColor] = color
                    startColor++
                }

                numAdded += pat
                color = !color
                ++i
            }
        }
    }
}
