/*
 * Declares an empty ExoPlayerUtils object with no members or state.
 */
package app.lanravo.util

object ExoPlayerUtils
