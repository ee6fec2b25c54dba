/*
 * Declares a single-constant enum whose only value is INDUS.
 */
package app.selravo.handshake.app.model

enum class DeeplinkSouce {
    INDUS
}
