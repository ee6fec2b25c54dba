// Stand-in for Stream Chat's CidEvent (client SDK, not served; called ChannelScopedEvent in the tree): an event of
// one channel, named by its cid.
package obfuscated

interface ChannelScopedEvent {
    val cid: String
}
