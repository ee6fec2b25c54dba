/*
 * Compares two descriptor visibilities and reports every pair, including identical or null ones,
 * as unequal.
 */
package obfuscated

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility

object DefaultEqualityCheck : Function2<DescriptorVisibility?, DescriptorVisibility?, Boolean> {
    override fun invoke(p1: DescriptorVisibility?, p2: DescriptorVisibility?): Boolean = false
}
