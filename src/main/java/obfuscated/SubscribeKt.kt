/*
 * Helpers that subscribe sources with Kotlin lambdas, wrapping each lambda in m51 unless it is one
 * of the shared empty callbacks. Those are swapped for objects stored on xy2. The check is by
 * reference, so only the EMPTY_NEXT and EMPTY_ERROR instances themselves trigger the swap; an
 * equivalent empty lambda is still wrapped. Each helper returns an mt1 to the caller.
 */
package obfuscated

import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport

@JvmField
val EMPTY_NEXT: (Any) -> Unit = EmptyNextConsumer


@JvmField
val EMPTY_ERROR: (Throwable) -> Unit = EmptyErrorConsumer
@JvmField
val EMPTY_COMPLETE: () -> Unit = EmptyCompleteAction

@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any> Observable2<T>.subscribeBy(
        onError: (Throwable) -> Unit,
        onNext: (T) -> Unit): mt1 {
    val onNextConsumer: m51<in T> = if (onNext === EMPTY_NEXT) {
        xy2.d
    } else {
        m51(onNext)
    }

    val onErrorConsumer: m51<in Throwable> = if (onError === EMPTY_ERROR) {
        xy2.e
    } else {
        m51(onError)
    }

    // The observer is subscribed through a before it is returned.
    val observer = LambdaObservableObserver(onNextConsumer, onErrorConsumer)
    this.a(observer)
    return observer
}

/**
 * Only the error callback is configurable. EMPTY_ERROR selects a NoOpObserver; any other lambda
 * goes to ca0 with xy2.c.
 */
fun AbstractObservable.subscribeCompletable(onError: (Throwable) -> Unit): mt1 {
    val disposable: mt1
    if (onError === EMPTY_ERROR) {
        val observer = NoOpObserver()
        disposable = observer
        this.a(observer)
    } else if (onError === EMPTY_ERROR) {
        // never reached: repeats the first condition
        val observer = ca0(EMPTY_COMPLETE)
        this.a(observer)
        disposable = observer
    } else {
        val action = xy2.c

        val observer = ca0(
                m51(onError),
                action
        )
        disposable = observer
        this.a(observer)
    }

    return disposable
}

fun ds5.subscribeObservable(
        onError: (Throwable) -> Unit,
        onNext: (Any) -> Unit): mt1 {
    val consumerOnNext: m51<Any> = when {
        onNext === EMPTY_NEXT -> xy2.d
        else -> m51(onNext)
    }

    val consumerOnError: m51<Throwable> = when {
        onError === EMPTY_ERROR -> xy2.e
        else -> m51(onError)
    }

    // Unlike subscribeBy, this builds no observer itself and returns whatever k produces.
    val action = xy2.c

    return k(consumerOnNext, consumerOnError, action)

}
