/*
 * Singleton callable contract for a declaration with a void return, no parameters and no
 * reflective member. Calling it always throws UnsupportedOperationException.
 */
package obfuscated

import java.lang.reflect.Member
import java.lang.reflect.Type

internal object VoidCallable : KCallableContract<Nothing> {
    override val returnType: Type
        get() = Void.TYPE

    override val parameterTypes: List<Type>
        get() = listOf()

    override val member: Member?
        get() = null

    override fun call(args: Array<Any?>): Any? {
        throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
    }
}
