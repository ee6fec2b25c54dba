/*
 * Forwards every value from the state's unread count into the given collector.
 */
package obfuscated

internal class FlowCollectSuspendLambda(completion: Continuation2<FlowCollectSuspendLambda>?) {
  suspend operator fun invoke(it: FlowCollector2<Int>, torrent: ChannelState) {
    it.emitAll(torrent.getUnreadCount())
  }
}
