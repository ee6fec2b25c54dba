package obfuscated

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase as my2
import kotlin.jvm.internal.Reflection

abstract class LambdaBase<out R>(override val arity: Int) : my2<R>, Serializable {
    /**
     * Replaces the default class-and-hash string with en6.a's lambda rendering.
     */
    override fun toString(): String = Reflection.renderLambdaToString(this)
}
