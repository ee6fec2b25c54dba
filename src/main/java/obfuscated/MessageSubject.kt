package obfuscated

import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicReference

/**
 * A relay of one kind of value that keeps the latest (stood nowhere; written from ActiveMessageState, its caller):
 * [value] holds the last value accepted (null before the first), every accepted value goes to the subscribers.
 */
class MessageSubject<T : Any> : Consumer<T> {
    val value = AtomicReference<T?>()
    internal val subject: PublishSubject<T> = PublishSubject.create()

    override fun accept(t: T) {
        value.set(t)
        subject.onNext(t)
    }
}
