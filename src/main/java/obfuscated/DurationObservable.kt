package obfuscated

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * The read-only face of a MessageSubject (stood nowhere; written from ActiveMessageState, its caller): a subscriber
 * first gets the latest value, if any, then each new one.
 */
class DurationObservable<T : Any>(private val source: MessageSubject<T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        val latest = source.value.get()
        (if (latest != null) source.subject.startWith(latest) else source.subject).subscribe(observer)
    }
}
