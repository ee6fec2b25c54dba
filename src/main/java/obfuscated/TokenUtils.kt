/*
 * Holds one shared logger tagged "TokenUtils", exposed to Java as a static field.
 */
package obfuscated

public object TokenUtils {
    @JvmField
    public val logger: Logger2 = Logger2("TokenUtils", LoggerProvider.Companion.logger)
}
