/*
 * Callback interface through which implementers receive one Handshake value per call.
 */
package obfuscated

import app.selravo.handshake.app.model.Handshake

interface HandshakeListener {

    fun onHandshake(handshake: Handshake): Unit

}
