/*
 * Extends BaseComponent with three getters that implementations must supply.
 */
package obfuscated

interface ScreenComponent : BaseComponent {
    fun getNavigator(): TreeNode
    fun getDispatcher(): ln2
    fun getPreferences(): ChannelMembersHolder
}
