/*
 * Wraps a type table message as a list of types, rebuilding every entry at or after the
 * firstNullable index as a nullable copy, so lookups by index see the adjusted types; with four
 * types and firstNullable 2, indices 2 and 3 are rebuilt.
 */
package obfuscated

import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException

class TypeTable(typeTable: TypeTableProto) {
    val types: List<TypeProto>

    init {
        var list = typeTable.getTypeList()
        if (typeTable.hasFirstNullable()) {
            val firstNullable = typeTable.getFirstNullable()
            val originalTypes = typeTable.getTypeList()

            // Types from firstNullable onward are rebuilt as nullable.
            list = originalTypes.mapIndexed { i, type ->
                if (i >= firstNullable) {
                    val builder = type.toBuilder()
                    // Sets presence bit 2 together with nullable; buildUnchecked skips validation,
                    // so the check is done right after and fails with
                    // UninitializedMessageException.
                    builder.presenceBits = builder.presenceBits or 2
                    builder.nullable = true
                    val nullableType = builder.buildUnchecked()
                    if (!nullableType.isInitialized()) {
                        throw UninitializedMessageException(nullableType)
                    }
                    nullableType
                } else {
                    type
                }
            }
        }
        types = list
    }

    operator fun get(i: Int): TypeProto = types[i]
}
