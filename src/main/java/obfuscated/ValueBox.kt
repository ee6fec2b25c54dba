/*
 * Abstract base that passes its value to ConstantValue and adds no members.
 */
package obfuscated

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

abstract class ValueBox<T>(value: T) : ConstantValue<T>(value)
