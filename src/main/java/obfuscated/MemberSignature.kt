/*
 * Wraps a member signature string built from a name and a descriptor.
 */
package obfuscated

data class MemberSignature(val signature: String) {

    companion object {
        @JvmStatic
        fun ofRaw(name: String, desc: String): MemberSignature {
            return MemberSignature(name + desc)
        }

        @JvmStatic
        fun ofNameAndDesc(name: String, desc: String): MemberSignature {
            return MemberSignature(PathJoiner.join(name, '#', desc))
        }

        /**
         * Raw descriptors join name and desc directly, so foo and ()V give foo()V, while Named
         * ones are joined through PathJoiner with '#'.
         */
        @JvmStatic
        fun ofMember(r: MemberDescriptor): MemberSignature {
            return when (r) {
                is MemberDescriptor.Raw -> ofRaw(r.name, r.desc)
                is MemberDescriptor.Named -> ofNameAndDesc(r.name, r.desc)
            }
        }
    }
}
