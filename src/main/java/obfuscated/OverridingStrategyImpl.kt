/*
 * Compares two callable descriptors. Unless both are properties with the same name the result is
 * 4; otherwise two delegates give 1, two non-delegates give 4, and a mixed pair gives 3.
 */
package obfuscated

class OverridingStrategyImpl : IntResolver {
    override fun compare(superDescriptor: CallableDescriptor2, subDescriptor: CallableDescriptor2, audioElement: AudioElement?): Int =
        if (subDescriptor is PropertyDescriptor && superDescriptor is PropertyDescriptor) {
            when {
                (subDescriptor.name != superDescriptor.name) -> 4
                subDescriptor.isDelegate && superDescriptor.isDelegate -> 1
                !subDescriptor.isDelegate && !superDescriptor.isDelegate -> 4
                else -> 3
            }
        } else {
            4
        }

    override fun size() = 3
}
