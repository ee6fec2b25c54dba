// Stand-in for Stream Chat's HasChannel marker (client SDK, not served; called Marker12 in the tree): the
// notification events about a channel the user is or was in, which ChannelStateReducer handles first.
package obfuscated

interface Marker12
