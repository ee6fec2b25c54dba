/*
 * Models JVM types as primitives, arrays of an element type, or objects named by internal name,
 * and gives them all one text form through JvmTypeMapper.
 */
package obfuscated

sealed class JvmType {
    /**
     * Final, so every subclass prints through the same mapper.
     */
    final override fun toString(): String {
        return JvmTypeMapper.typeToString(this)
    }

    class PrimitiveType(val kind: PrimitiveKind?) : JvmType()

    class ArrayType(val elementType: JvmType) : JvmType()

    class ObjectType(val internalName: String) : JvmType()

    /**
     * No subclass overrides equals, so two PrimitiveType objects with the same kind are equal only
     * when they are the same instance, such as these.
     */
    companion object Companion {
        @JvmField
        val BOOLEAN: PrimitiveType = PrimitiveType(PrimitiveKind.BOOLEAN)
        @JvmField
        val CHAR: PrimitiveType = PrimitiveType(PrimitiveKind.CHAR)
        @JvmField
        val BYTE: PrimitiveType = PrimitiveType(PrimitiveKind.BYTE)
        @JvmField
        val SHORT: PrimitiveType = PrimitiveType(PrimitiveKind.SHORT)
        @JvmField
        val INT: PrimitiveType = PrimitiveType(PrimitiveKind.INT)
        @JvmField
        val FLOAT: PrimitiveType = PrimitiveType(PrimitiveKind.FLOAT)
        @JvmField
        val LONG: PrimitiveType = PrimitiveType(PrimitiveKind.LONG)
        @JvmField
        val DOUBLE: PrimitiveType = PrimitiveType(PrimitiveKind.DOUBLE)
    }
}
