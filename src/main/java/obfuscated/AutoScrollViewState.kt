package obfuscated

/**
 * State of the feed's page loading that the watch screen publishes: a page is loading, or loading
 * has finished.
 */
enum class AutoScrollViewState {
    Loading,
    Finished
}
