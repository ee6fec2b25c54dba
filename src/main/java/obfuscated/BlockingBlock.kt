/*
 * A no-argument block that returns R and also serves as an Outcome.
 */
package obfuscated

interface BlockingBlock<out R> : Outcome<R> {
    fun invoke(): R
}
