/*
 * Callback taking a to and a from Declaration; NoOpCallback ignores both.
 */
package obfuscated

fun interface PairCallback2 {
    fun accept(to: Declaration, from: Declaration)

    object NoOpCallback : PairCallback2 {
        override fun accept(to: Declaration, from: Declaration) {
            // Intentionally empty.
        }
    }
}
