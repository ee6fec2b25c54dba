/*
 * Extends ChannelBase with nullable channel data and member state properties.
 */
package obfuscated

public interface ChatChannelHolder : ChannelBase {
    public val chatChannelData: ChannelData?
    public val chatChannelState: ChannelMemberState?
}
