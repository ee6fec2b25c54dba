/*
 * Holds min and max float bounds, defaulting to the range 0.0 to 1.0.
 */
package app.lanravo.revamp.watch.model

data class Correction(
    val min: Float = 0.0f,
    val max: Float = 1.0f
)
