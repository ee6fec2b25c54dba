/*
 * Holds a classifier descriptor, its argument values and an optional enclosing ClassifierTypeInfo.
 */
package obfuscated

class ClassifierTypeInfo(
    val classifierDescriptor: TypeDescriptor,
    val arguments: List<Value>,
    val outer: ClassifierTypeInfo?
)
