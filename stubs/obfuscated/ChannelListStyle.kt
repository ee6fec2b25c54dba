// Stand-in for Stream Chat UI's ChannelListViewStyle (UI SDK, not served): the style a ChannelListView gives its
// row holders; here the height between rows the list was given.
package obfuscated

class ChannelListStyle(val itemSeparatorHeight: Int) {
    /** The style of one row. */
    fun itemStyle(): ChannelItemStyle = ChannelItemStyle(itemSeparatorHeight)
}
