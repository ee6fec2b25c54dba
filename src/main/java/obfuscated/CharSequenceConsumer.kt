/*
 * Suspending invoke accepts a nullable CharSequence and does nothing with it.
 */
package obfuscated

class CharSequenceConsumer() {
    suspend fun invoke(text: CharSequence?) {}
}
