/*
 * Declares a single-method callback that receives an integer handshake result.
 */
package app.lanravo.revamp.handshake

interface HandshakeCallback {
    fun onHandshakeResult(result: Int)
}
