/*
 * Declares a single callback that receives a ChannelType result to handle.
 */
package obfuscated

interface ResultHandler2 {
    fun handle(result2: ChannelType)
}
