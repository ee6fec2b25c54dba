/*
 * Kotlin function object that takes a Throwable and discards it.
 */
package app.lanravo.revamp.watch.util

class CacheVideosErrorHandler(val helper: VideoCacheHelper) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Errors are ignored
    }
}
