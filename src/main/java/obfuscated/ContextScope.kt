/*
 * Holds one context value, which K returns unchanged and toString shows.
 */
package obfuscated

class ContextScope(val coroutineContext: o71) : y71 {
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"

    override fun K(): o71 = coroutineContext
}
