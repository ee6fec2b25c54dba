/*
 * Declares lookups of functions, classifiers and variables by ChannelMember name, along with the
 * set of names for each kind. Empty is a scope that has no members: it answers every lookup with
 * an empty collection or with null.
 */
package obfuscated

internal interface DeclaredMemberScope {
    /**
     * The returned collection is non-null, but its elements may be null.
     */
    fun getContributedFunctions(name: ChannelMember): Collection<FunctionDescriptor?>
    fun getFunctionNames(): Set<ChannelMember>
    /**
     * The nullable return leaves room for names that have no classifier.
     */
    fun getContributedClassifier(name: ChannelMember): ParameterDescriptor?
    fun getClassifierNames(): Set<ChannelMember>
    fun getVariableNames(): Set<ChannelMember>
    fun getContributedVariables(name: ChannelMember): Releasable3?

    object Empty : DeclaredMemberScope {
        override fun getContributedFunctions(name: ChannelMember): Collection<FunctionDescriptor?> {
            return emptyList()
        }

        override fun getFunctionNames(): Set<ChannelMember> {
            return emptySet()
        }

        override fun getContributedClassifier(name: ChannelMember): ParameterDescriptor? {
            return null
        }

        override fun getClassifierNames(): Set<ChannelMember> {
            return emptySet()
        }

        override fun getVariableNames(): Set<ChannelMember> {
            return emptySet()
        }

        override fun getContributedVariables(name: ChannelMember): Releasable3? {
            return null
        }
    }
}
