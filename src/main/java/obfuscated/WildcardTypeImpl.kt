/*
 * Reflection WildcardType with at most one upper and one lower bound. A null upper bound reads as
 * Object, so STAR renders as "?".
 */
package obfuscated

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Arrays

import kotlin.ExperimentalStdlibApi

@ExperimentalStdlibApi
class WildcardTypeImpl(
    val upperBound: Type?,
    val lowerBound: Type?
) : WildcardType, Type {

    override fun getUpperBounds(): Array<Type> = arrayOf(upperBound ?: Any::class.java)

    override fun getLowerBounds(): Array<Type> = if (lowerBound != null) arrayOf(lowerBound) else emptyArray()

    override fun getTypeName(): String =
        when {
            // A lower bound takes priority: with both bounds set, only "? super" is rendered.
            lowerBound != null -> StringBuilderFactory.create("? super ").append(TypeRenderer.render(lowerBound)).toString()
            upperBound == null || upperBound == Any::class.java -> "?"
            else -> StringBuilderFactory.create("? extends ").append(TypeRenderer.render(upperBound)).toString()
        }

    /**
     * Compares bound arrays with any WildcardType implementation; hashCode xors the same arrays'
     * hashes, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other is WildcardType &&
            upperBounds.contentEquals(other.upperBounds) &&
            lowerBounds.contentEquals(other.lowerBounds)

    override fun hashCode(): Int = Arrays.hashCode(upperBounds) xor Arrays.hashCode(lowerBounds)

    override fun toString(): String = typeName

    companion object {
        @JvmField
        val STAR = WildcardTypeImpl(null, null)
    }
}
