/*
 * Holds a single OsInfo, created with the holder and never replaced.
 */
package obfuscated

internal class OsInfoHolder {
    val osInfo = OsInfo()
}
