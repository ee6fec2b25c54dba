// Stand-in for Stream Chat's io.getstream.chat.android.client.models.Device (client SDK, not served):
// a push token registered for the user.
package io.getstream.chat.android.client.models

data class Device(val token: String, val pushProvider: String = "firebase")
