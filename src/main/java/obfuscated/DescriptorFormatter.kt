package obfuscated

import kotlin.jvm.internal.Lambda

// Wraps names longer than one character as "L<name>;", single characters stay as they are
object DescriptorFormatter : Lambda<CharSequence>(1), Function1<String, CharSequence> {
    /**
     * Example: "String" becomes "LString;", while "I" and "" are returned unchanged.
     */
    override fun invoke(it: String): CharSequence {
        return if (it.length > 1) "L$it;" else it
    }
}
