// Stand-in for Stream Chat's io.getstream.chat.android.client.events.ChatEvent (client SDK, not
// served): an event of the chat backend (type, time, channel).
package io.getstream.chat.android.client.events

import java.util.Date

open class ChatEvent(val type: String = "", val createdAt: Date = Date(), val cid: String? = null)
