/*
 * Holds a line and column; UNKNOWN uses -1 for both.
 */
package obfuscated

import java.io.Serializable

data class Position(val line: Int, val column: Int) : Serializable {

    companion object {
        @JvmField
        val UNKNOWN = Position(-1, -1)
    }
}
