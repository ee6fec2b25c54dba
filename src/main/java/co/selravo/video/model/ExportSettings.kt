/*
 * Holds one export's parameters: output path, filter, trim ranges as pairs of Longs, and target
 * rotation, size and bitrate.
 */
package co.selravo.video.model

import android.util.Pair
import co.selravo.video.filters.Filter
import com.daasuu.gpuv.Size

data class ExportSettings(
        val output: String,
        val filter: Filter,
        val trimRanges: List<Pair<Long, Long>>,
        val targetRotation: Int,
        val targetSize: Size,
        val targetBitrate: Int
)
