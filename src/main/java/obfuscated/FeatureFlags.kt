/*
 * Every instance reports all three flags as true and a retry count of 4.
 */
package obfuscated

class FeatureFlags {
    val enabled: Boolean = true
    val visible: Boolean = true
    val active: Boolean = true
    val retryCount: Int = 4
}
