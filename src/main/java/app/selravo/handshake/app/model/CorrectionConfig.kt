/*
 * Groups five named Correction ranges, each defaulting to its own zero-to-one Correction.
 */
package app.selravo.handshake.app.model

data class CorrectionConfig(
        val brightness: Correction = Correction(),
        val contrast: Correction = Correction(),
        val saturation: Correction = Correction(),
        val degree: Correction = Correction(),
        val sharpness: Correction = Correction()
)
