/*
 * Holds at most one offset at a time. accepts records an OffsetState's offset and lowers its
 * minOffset to that offset when needed. createActions then hands that offset to segmentsAt and
 * clears the held state.
 */
package obfuscated

import kotlin.jvm.JvmField

class SegmentAcceptor : AbstractAcceptor<OffsetState>() {
  @JvmField
  var pending: PendingSegment? = null

  // -1 while no offset is held.
  @JvmField
  var lastOffset = -1L

  override fun accepts(state: OffsetState): Boolean {
    // Refuses every state while an earlier offset is held, until createActions resets lastOffset
    // to -1.
    if (lastOffset >= 0L) return false

    val offset = state.offset
    if (offset < state.minOffset) {
      state.minOffset = offset
    }

    lastOffset = offset
    return true
  }

  override fun createActions(state: OffsetState): Array<Continuation2<*>?> {
    val offset = lastOffset
    lastOffset = -1L
    pending = null
    return state.segmentsAt(offset)
  }
}
