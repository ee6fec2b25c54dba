/*
 * A StateRequestBase whose members holder is always ChannelMembersHolder.Default.
 */
package obfuscated

public class DefaultStateRequest(
  from: TreeNode,
  declaringJavaClass: FqName) : StateRequestBase(from, declaringJavaClass) {
  override fun membersHolder(): ChannelMembersHolder = ChannelMembersHolder.Default

}
