package obfuscated

/**
 * The feed configuration loaded for the home screen, kept while the app runs. Null means none is
 * held, so the next home screen loads it afresh.
 */
object ConfigCache {
    @JvmStatic
    var data: Any? = null
}
