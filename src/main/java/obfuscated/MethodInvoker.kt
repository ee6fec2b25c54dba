/*
 * Wraps a reflective Method as a callable. Each subclass checks the arguments and then calls
 * Method.invoke, either on a receiver fixed at construction or on the first argument.
 */
package obfuscated

import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * A [KCallableContract] that calls a Java method through reflection.
 */
internal abstract class MethodInvoker(
    protected val method: Method,
    override val parameterTypes: List<Type>
) : KCallableContract {
    override val returnType: Class<*> =
        method.returnType

    /**
     * Null for both invokers.
     */
    override val member: Member?
        get() = null

    class InstanceMethodInvoker(
        method: Method,
        private val receiver: Any?
    ) : MethodInvoker(method, method.genericParameterTypes.toList()), BoundCaller {
        override fun call(args: Array<out Any?>): Any? {
            checkArguments(args)
            return method.invoke(receiver, *args)
        }
    }

    /**
     * The declaring class is prepended to the parameter types, so a method with two parameters
     * takes three arguments, with the receiver first.
     */
    class StaticMethodInvoker(method: Method) : MethodInvoker(
        method, AppUtils.singletonListOf(method.declaringClass) + method.genericParameterTypes
    ) {
        override fun call(args: Array<out Any?>): Any? {
            checkArguments(args)
            // The first argument is the receiver, the rest are the method's arguments
            val remaining = if (args.size <= 1) arrayOf<Any?>() else args.copyOfRange(1, args.size)
            return method.invoke(args[0], *remaining)
        }
    }
}
