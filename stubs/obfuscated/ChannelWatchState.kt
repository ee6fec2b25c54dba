// Stand-in for Stream Chat offline's ChannelState interface (not served; the message list binder calls it
// obfuscated.ChannelWatchState): the state of one watched channel, by its cid.
package obfuscated

interface ChannelWatchState {
    val cid: String
}
