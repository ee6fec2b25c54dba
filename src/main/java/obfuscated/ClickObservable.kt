package obfuscated

import android.os.Looper
import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

/**
 * RxBinding's view-click observable (`RxView.clicks`; RxBinding is not served), the partner of the tree's
 * [ClearOnClickDisposable]: emits Unit on each click of [view]; disposing clears the view's click listener.
 * It must be subscribed on the main thread, as RxBinding requires.
 */
class ClickObservable(private val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.empty())
            observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
            return
        }
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }

    class Listener(@JvmField val view: View, private val observer: Observer<in Unit>) :
        ClearOnClickDisposable(), View.OnClickListener {
        override fun onClick(v: View) {
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }
    }
}
