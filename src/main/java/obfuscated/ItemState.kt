/*
 * Three possible states for an item: available, in progress, or used.
 */
package obfuscated

internal enum class ItemState {
    AVAILABLE,
    IN_PROGRESS,
    USED
}
