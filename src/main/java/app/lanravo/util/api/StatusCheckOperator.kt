package app.lanravo.util.api

import io.reactivex.ObservableOperator
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.Response

/**
 * Turns a stream of Retrofit responses into a stream of bodies, sending unusable responses to
 * onError.
 */
class StatusCheckOperator<T> : ObservableOperator<T, Response<T>> {
    override fun apply(observer: Observer<in T>): Observer<Response<T>> {
        return ApiResponseObserver(observer)
    }

    /**
     * Declares its own type parameter R, so one wrapper instance serves whatever element type
     * apply passes in.
     */
    inner class ApiResponseObserver<R>(private val downstream: Observer<in R>) : Observer<Response<R>> {

        override fun onComplete() {
            downstream.onComplete()
        }

        override fun onSubscribe(d: Disposable) {
            downstream.onSubscribe(d)
        }

        override fun onNext(response: Response<R>) {
            val body = response.body()
            // The body is checked before the status code, so a null body always yields
            // EmptyResponseException, whatever the code.
            if(body == null) {
                onError(EmptyResponseException())
            } else if (response.isSuccessful) {
                downstream.onNext(body)
            } else {
                // A null status message becomes an empty string.
                onError(ResponseException(response.message() ?: ""))
            }
        }

        override fun onError(e: Throwable) {
            downstream.onError(e)
        }
    }
}
