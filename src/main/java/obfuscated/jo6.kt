/*
 * Passes the optional undelivered-element callback to v0, and makes four Boolean hooks always
 * return true.
 */
package obfuscated

class jo6<E>(onUndeliveredElement: ((E) -> Unit)?) : v0<E>(onUndeliveredElement) {
    override fun i(): Boolean = true

    override fun k(): Boolean = true

    override fun t(): Boolean = true

    override fun u(): Boolean = true
}
