// Stand-in for Stream Chat's io.getstream.chat.android.client.models.AppSettings (client SDK, not
// served): the chat app's settings as the backend returns them.
package io.getstream.chat.android.client.models

data class AppSettings(val fileUploadEnabled: Boolean = true, val imageUploadEnabled: Boolean = true)
