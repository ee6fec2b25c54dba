package app.lanravo.common

/**
 * Define an enum class representing the lifecycle
 */
enum class Lifecycle {
    /**
     * Only these two states exist; nothing models stopped or destroyed.
     */
    RESUME,
    PAUSE
}
