// Stand-in for Stream Chat's io.getstream.chat.android.client.utils.observable.Disposable (client SDK, not
// served): what ChatClient.subscribeFor hands back; disposing it stops the listener hearing further events.
package io.getstream.chat.android.client.utils.observable

fun interface Disposable {
    fun dispose()
}
