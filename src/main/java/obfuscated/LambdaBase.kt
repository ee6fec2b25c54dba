/*
 * Serializable base for lambda objects with a fixed arity, whose toString uses Kotlin's lambda
 * rendering instead of default object text.
 */
package obfuscated

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class LambdaBase<out R>(override val arity: Int) : FunctionBase<R>, Serializable {
    override fun toString(): String = Reflection.renderLambdaToString(this)
}
