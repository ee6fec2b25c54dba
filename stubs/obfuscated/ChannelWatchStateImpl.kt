// Stand-in for Stream Chat offline's ChannelStateImpl (not served; called obfuscated.ChannelWatchStateImpl): the
// one implementation of ChannelWatchState.
package obfuscated

class ChannelWatchStateImpl(override val cid: String) : ChannelWatchState
