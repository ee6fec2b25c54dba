package obfuscated

import kotlin.Unit
/**
 * The item handler of the hashtag feed stream: the stream's mapper has already published the
 * feeds, so its item is left alone.
 */
object ErrorFallback : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
