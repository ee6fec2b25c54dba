/*
 * An abstract AudioElement whose subclasses build a ChannelMembersHolder from RequestParams,
 * optionally under a TypeSubstitution.
 */
package obfuscated

internal abstract class SourceProvider : AudioElement {
    abstract fun createSource(params: RequestParams): ChannelMembersHolder
    abstract fun createSourceWith(substitution: TypeSubstitution, params: RequestParams): ChannelMembersHolder
}
