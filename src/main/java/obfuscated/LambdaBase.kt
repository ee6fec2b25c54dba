package obfuscated

import java.io.Serializable

internal abstract class LambdaBase<out R>(override val arity: Int) : my2<R>, Serializable {
    /**
     * Replaces the default class-and-hash string with en6.a's lambda rendering.
     */
    override fun toString(): String = en6.a.renderLambdaToString(this)
}
