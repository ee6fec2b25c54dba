/*
 * Lets each frame point to the frame that called it, forming a chain that ends at null.
 */
package obfuscated

internal interface CallerFrame {
    val callerFrame: CallerFrame?
}
