/*
 * Comparable contract whose compareTo calls prepare() on the receiver and then on the argument.
 */
package obfuscated

import io.getstream.chat.android.core.internal.InternalStreamChatApi

@InternalStreamChatApi
interface Orderable : Comparable<Orderable> {

    fun prepare()

    override fun compareTo(other: Orderable): Int {
        prepare()
        other.prepare()
        return 1.compareTo(1)
    }
}
