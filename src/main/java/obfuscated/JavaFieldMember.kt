/*
 * Wraps a reflected Field. getType classifies its generic type in this order: primitive Class,
 * then array (GenericArrayType or array Class), then WildcardType, otherwise classifier. For
 * example, an int field gives PrimitiveTypeElement, int[] gives ArrayTypeElement and List<String>
 * gives ClassifierTypeElement. isActive reports whether the field is an enum constant, and
 * getMember returns the Field itself.
 */
package obfuscated

import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Member
import java.lang.reflect.WildcardType

class JavaFieldMember(val reflectField: Field) : ReflectMemberBase(), FieldElement {
    override fun getType(): TypeElement {
        val genericType = reflectField.genericType
        val isClass = genericType is Class<*>
        if (isClass) {
            val type = genericType as Class<*>
            if (type.isPrimitive) {
                return PrimitiveTypeElement(type)
            }
        }
        return if (genericType is GenericArrayType || (isClass && (genericType as Class<*>).isArray)) {
            ArrayTypeElement(genericType)
        } else {
            if (genericType is WildcardType) WildcardTypeElement(genericType) else ClassifierTypeElement(genericType)
        }
    }

    override fun isActive(): Boolean {
        return reflectField.isEnumConstant
    }

    override fun release() {}
    override fun getMember(): Member {
        return reflectField
    }
}
