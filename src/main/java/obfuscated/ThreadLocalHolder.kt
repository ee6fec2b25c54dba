/*
 * Keeps a fixed array of four per-thread slots, with slot 0 as the default.
 */
package obfuscated

public object ThreadLocalHolder {

    internal const val DEFAULT_INDEX = 0

    private val threadLocals = Array(4) { ThreadLocal<Any?>() }

}
