/*
 * Enumerates the three game commands SEND, SHUFFLE and CANCEL.
 */
package obfuscated

enum class GameCommand {
    SEND, SHUFFLE, CANCEL
}
