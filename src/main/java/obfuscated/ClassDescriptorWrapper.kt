/*
 * Wraps an mt0 so that it can act as both nj6 and py7. n() and descriptor expose the wrapped
 * value, and getType delegates to its o(). Equality and hashing both follow the wrapped value, so
 * equals returns false for anything that is not a wrapper.
 */
package obfuscated

public class ClassDescriptorWrapper(@JvmField val classDescriptor: mt0) : nj6, py7 {

    @JvmField
    public val descriptor: mt0 = classDescriptor

    public override fun n(): mt0 {
        return classDescriptor
    }

    public override fun getType(): n94 {
        return classDescriptor.o()
    }

    public override fun toString(): String {
        return "Class{" + classDescriptor.o() + '}'
    }

    public override fun equals(other: Any?): Boolean {
        val wrapper = if (other is ClassDescriptorWrapper) other else null
        return classDescriptor == wrapper?.classDescriptor
    }

    public override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }
}
