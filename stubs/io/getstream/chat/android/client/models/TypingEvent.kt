// Stand-in for Stream Chat's io.getstream.chat.android.client.models.TypingEvent (client SDK, not served): who is
// typing in a channel. The in-memory client has no typing indicators, so the list stays as given.
package io.getstream.chat.android.client.models

data class TypingEvent(val channelId: String, val users: List<User>)
