/*
 * Two singleton states, so a when over them needs no else branch.
 */
package obfuscated

sealed class SealedState {
    object First : SealedState()
    object Second : SealedState()
}
