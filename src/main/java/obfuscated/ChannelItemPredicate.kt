package obfuscated

import obfuscated.ChannelListItem.ChannelItem

/**
 * True only for ChannelListItem.ChannelItem instances; null gives false.
 */
val isChannelItem: (Any?) -> Boolean = { v: Any? -> v is ChannelItem }
