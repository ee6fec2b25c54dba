/*
 * Bundles one export's output, filter preset, trim ranges as Long pairs, rotation, size and
 * bitrate.
 */
package obfuscated

import android.util.Pair

data class ExportSettings(
        val output: String,
        val filter: FilterPreset,
        val trimRanges: List<Pair<Long, Long>>,
        val targetRotation: Int,
        val targetSize: Size,
        val targetBitrate: Int
)
