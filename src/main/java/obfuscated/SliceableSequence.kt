/*
 * A sequence that declares take and drop as its own members, so implementations can provide their
 * own versions.
 */
package obfuscated

interface SliceableSequence<T> : Sequence<T> {
	fun take(n: Int): Sequence<T>
	fun drop(n: Int): Sequence<T>
}
