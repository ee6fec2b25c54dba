/*
 * Converts plain Kotlin values into ConstantValue wrappers. Scalars and strings map to their
 * matching value types, each primitive array is expanded element by element through
 * createArrayValue, and null becomes a NullValue. toConstantValue and createArrayValue call each
 * other, and any other type yields null.
 */
package obfuscated

object ConstantValueFactory {
    fun toConstantValue(value: Any?): ConstantValue<*>? {
        return when (value) {
            is Byte -> ByteValue(value)
            is Short -> ShortValue(value)
            is Int -> IntValue(value)
            is Long -> LongValue(value)
            is Char -> CharValue(value)
            is Float -> FloatValue(value)
            is Double -> DoubleValue(value)
            is Boolean -> BooleanValue(value)
            is String -> StringValue(value)
            is kotlin.ByteArray -> ConstantValueFactory.createArrayValue(value.toList(), PrimitiveType.BYTE)
            is kotlin.ShortArray -> ConstantValueFactory.createArrayValue(value.toList(), PrimitiveType.SHORT)
            is kotlin.IntArray -> ConstantValueFactory.createArrayValue(value.toList(), PrimitiveType.INT)
            is kotlin.LongArray -> ConstantValueFactory.createArrayValue(value.toList(), PrimitiveType.LONG)
            is kotlin.CharArray -> ConstantValueFactory.createArrayValue(value.toList(), PrimitiveType.CHAR)
            is kotlin.FloatArray -> ConstantValueFactory.createArrayValue(value.toList(), PrimitiveType.FLOAT)
            is kotlin.DoubleArray -> ConstantValueFactory.createArrayValue(
                value.toList(),
                PrimitiveType.DOUBLE
            )

            is kotlin.BooleanArray -> ConstantValueFactory.createArrayValue(value.toList(), PrimitiveType.BOOLEAN)
            // A null input maps to NullValue while an unsupported type returns null, so callers
            // can tell the two apart.
            null -> NullValue()
            else -> null
        }
    }

    fun createArrayValue(elements: kotlin.collections.List<kotlin.Any?>, componentType: PrimitiveType): ArrayValue {
        val constantValues = kotlin.collections.ArrayList<ConstantValue<*>>()
        for (element in elements) {
            // Elements that map to null are skipped by continue, so the list can be shorter than
            // the input.
            constantValues.add(ConstantValueFactory.toConstantValue(element) ?: continue)
        }
        // The array's Kotlin type is resolved lazily from the module's builtIns using
        // componentType, not from the elements.
        return ArrayValue(constantValues) { module -> module.builtIns.getPrimitiveArrayKotlinType(componentType) }
    }

}
