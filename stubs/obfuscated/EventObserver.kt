// Stand-in for Stream Chat's livedata EventObserver (not served; the message list binder calls it
// obfuscated.EventObserver): an Observer that hands each new value to its handler once.
package obfuscated

import androidx.lifecycle.Observer

class EventObserver<T : Any>(private val onEvent: (T) -> Unit) : Observer<T> {
    private var last: T? = null

    override fun onChanged(value: T) {
        if (value !== last) {
            last = value
            onEvent(value)
        }
    }
}
