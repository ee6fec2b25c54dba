/*
 * Groups five named Correction values, each defaulting to Correction(), so CorrectionConfig()
 * needs no arguments.
 */
package app.lanravo.revamp.watch.model

data class CorrectionConfig(
    val brightness: Correction = Correction(),
    val contrast: Correction = Correction(),
    val saturation: Correction = Correction(),
    val degree: Correction = Correction(),
    val sharpness: Correction = Correction()
)
