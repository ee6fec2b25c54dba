// Stand-in for Stream Chat's ChatEvent base class (client SDK, not served; ChannelStateReducer calls it
// obfuscated.Event): an event of the chat backend, with the time it happened.
package obfuscated

import java.util.Date

abstract class Event {
    abstract val createdAt: Date
}
