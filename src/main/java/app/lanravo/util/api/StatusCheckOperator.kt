/*
 * Turns a stream of Retrofit responses into a stream of their bodies, for use with
 * Observable.lift. Each response is checked in onNext. A failed status becomes a ResponseException
 * carrying the response message, and a successful response without a body becomes
 * EmptyResponseException. Otherwise the body is forwarded. Subscription, completion and errors
 * pass straight through to the downstream observer.
 */
package app.lanravo.util.api

import io.reactivex.ObservableOperator
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.Response

class StatusCheckOperator<T> : ObservableOperator<T, Response<T>> {
    override fun apply(observer: Observer<in T>): Observer<Response<T>> {
        return ApiResponseObserver(observer)
    }

    inner class ApiResponseObserver<R>(private val downstream: Observer<in R>) : Observer<Response<R>> {

        override fun onComplete() {
            downstream.onComplete()
        }

        override fun onSubscribe(d: Disposable) {
            downstream.onSubscribe(d)
        }

        override fun onNext(response: Response<R>) {
            val body = response.body()
            // The status code is checked before the body, so an error response yields
            // ResponseException even though its body is null.
            if (!response.isSuccessful) {
                onError(ResponseException(response.message() ?: ""))
            } else if(body == null) {
                onError(EmptyResponseException())
            } else {
                downstream.onNext(body)
            }
        }

        override fun onError(e: Throwable) {
            downstream.onError(e)
        }
    }
}
