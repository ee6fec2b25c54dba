/*
 * Type descriptor that may also expose an underlying reflection Type, or null.
 */
package obfuscated

import java.lang.reflect.Type

internal interface JavaTypeHolder : TypeDescriptor {
    val javaType: Type?
}
