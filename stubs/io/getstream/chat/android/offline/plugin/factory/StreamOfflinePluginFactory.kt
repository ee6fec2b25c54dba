// Stand-in for Stream Chat's io.getstream.chat.android.offline.plugin.factory.StreamOfflinePluginFactory
// (offline plugin, not served). The app's Application builds it with the offline settings and hands it to
// ChatClient.Builder.plugins; the stand-in ChatClient keeps its state in memory and needs no offline plugin,
// so this one only keeps what it is given.
package io.getstream.chat.android.offline.plugin.factory

import android.content.Context
import obfuscated.ChatSettings

class StreamOfflinePluginFactory(
    val config: ChatSettings,
    val appContext: Context,
)
