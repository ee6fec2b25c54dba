/*
 * An Exception that carries only a message.
 */
package obfuscated

class GameException(message : String) : Exception(message){
}
