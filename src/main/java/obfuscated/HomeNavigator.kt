package obfuscated

/**
 * Upload start and end as the home screen hears them.
 */
interface HomeNavigator {
    fun onUploadStarted()

    fun onUploadFinished()
}
