// Stand-in for Stream Chat UI's ChannelListItemStyle (UI SDK, not served): the style of one channel row; here
// the space below it.
package obfuscated

class ChannelItemStyle(val bottomSpace: Int)
