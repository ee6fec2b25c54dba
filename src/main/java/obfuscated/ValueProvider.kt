/*
 * Supplies a ModuleDescriptor, aliased as TreeNode, or null when there is none.
 */
package obfuscated

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as TreeNode

interface ValueProvider {
    fun get(): TreeNode?
}
