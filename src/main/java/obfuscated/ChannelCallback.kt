/*
 * Listener told about an AudioElement when it starts and when it finishes.
 */
package obfuscated

interface ChannelCallback<T> {
    fun onStarted(audioElement: AudioElement)

    fun onFinished(audioElement: AudioElement)
}
