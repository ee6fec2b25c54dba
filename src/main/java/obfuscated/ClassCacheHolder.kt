/*
 * Holds a finder context, a data source and a concurrent map of descriptors per ClassId.
 */
package obfuscated

import java.util.concurrent.ConcurrentHashMap

class ClassCacheHolder(
    val classFinderContext: ClassFinderContext,
    val classDataSource: ClassDataSource
) {
    val classDescriptors = ConcurrentHashMap<ClassId, ClassDescriptorHolder>()
}
