/*
 * Declares two callbacks, onStart2 and onStop2, for implementers to handle.
 */
package obfuscated

interface PlaybackListener {
    fun onStart2()
    fun onStop2()
}
