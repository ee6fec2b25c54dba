/*
 * Describes a float range whose bounds default to 0.0 through 1.0.
 */
package app.selravo.handshake.app.model

data class Correction(
        val min: Float = 0.0f,
        val max: Float = 1.0f
)
