package obfuscated

/**
 * Allows possibility to lock / unlock objects.
 */
interface Lockable {

    /**
     * Should lock object.
     */
    fun lock()

    /**
     * Should unlock object
     */
    fun unlock()
}
