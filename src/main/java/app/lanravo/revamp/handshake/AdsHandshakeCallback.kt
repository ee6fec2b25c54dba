/*
 * Declares an empty handshake callback interface with no members.
 */
package app.lanravo.revamp.handshake

interface AdsHandshakeCallback{

}
