/*
 * Each call passes the stored argument to the factory and returns its result.
 */
package obfuscated

class DelegatingLambda(val boundFactory: BoundFactory<ChannelMembersHolder>) : () -> ChannelMembersHolder {
  override fun invoke(): ChannelMembersHolder {
    return boundFactory.factory(boundFactory.argument)
  }
}
