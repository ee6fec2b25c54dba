/*
 * Declares three strategy constants: SUSPEND, DROP_OLDEST and DROP_LATEST.
 */
package obfuscated

public enum class OverflowStrategy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
