/*
 * Callback contract for the stages of a gif load, extending LoadRequest.LoadListenerBase and
 * annotating each stage with the thread it belongs on. Start, success, cancel, error, key, map,
 * size resolving and transition are marked main thread; fetch, decode and transform are marked
 * worker thread. Most stages come as Started/Finished pairs. NO_OP implements every method with an
 * empty body, giving a default listener when nothing needs reporting.
 */
package obfuscated

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread

interface GiphyLoadListener : LoadRequest.LoadListenerBase {
    @MainThread
    fun onSizeResolveFinished()

    @WorkerThread
    fun onDecodeFinished()

    @MainThread
    override fun onStart()

    @WorkerThread
    fun onFetchStarted()

    @MainThread
    override fun onSuccess()

    @WorkerThread
    fun onDecodeStarted()

    @MainThread
    override fun onCancel()

    @WorkerThread
    fun onTransformFinished()

    @MainThread
    fun onKeyStarted()

    @WorkerThread
    fun onFetchFinished()

    @MainThread
    fun onMapFinished()

    @WorkerThread
    fun onTransformStarted()

    @MainThread
    fun onMapStarted()

    @MainThread
    fun onSizeResolveStarted()

    @MainThread
    override fun onError()

    @MainThread
    fun onTransitionStarted()

    @MainThread
    fun onKeyFinished()

    @MainThread
    fun onTransitionFinished()

    companion object {
        // Shared and stateless: since every method does nothing, it can be passed wherever a
        // listener is required without null checks.
        @JvmField
        val NO_OP: GiphyLoadListener =
            object : GiphyLoadListener {
                @MainThread
                override fun onSizeResolveFinished() {
                }

                @WorkerThread
                override fun onDecodeFinished() {
                }

                @MainThread
                override fun onStart() {
                }

                @WorkerThread
                override fun onFetchStarted() {
                }

                @MainThread
                override fun onSuccess() {
                }

                @WorkerThread
                override fun onDecodeStarted() {
                }

                @MainThread
                override fun onCancel() {
                }

                @WorkerThread
                override fun onTransformFinished() {
                }

                @MainThread
                override fun onKeyStarted() {
                }

                @WorkerThread
                override fun onFetchFinished() {
                }

                @MainThread
                override fun onMapFinished() {
                }

                @WorkerThread
                override fun onTransformStarted() {
                }

                @MainThread
                override fun onMapStarted() {
                }

                @MainThread
                override fun onSizeResolveStarted() {
                }

                @MainThread
                override fun onError() {
                }

                @MainThread
                override fun onTransitionStarted() {
                }

                @MainThread
                override fun onKeyFinished() {
                }

                @MainThread
                override fun onTransitionFinished() {
                }
            }
    }

    interface Factory
}
