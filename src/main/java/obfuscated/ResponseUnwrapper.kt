/*
 * Unwraps ApiResponse items in an Rx stream. apply wraps the downstream observer in
 * UnwrapObserver, which forwards subscribe, error and complete unchanged and turns each response
 * into either its body or an error. A failed response becomes a ResponseException carrying the raw
 * response message, and an empty body becomes an EmptyResponseException.
 */
package obfuscated

import app.lanravo.util.api.ResponseException
import app.selravo.core.network.exceptions.EmptyResponseException

class ResponseUnwrapper<T> : ObserverOperator<T, ApiResponse<T>> {

    override fun apply(observer: RxObserver<in T>): RxObserver<in ApiResponse<T>> {
        return UnwrapObserver(observer)
    }

    class UnwrapObserver<R>(val downstream: RxObserver<in R>) : RxObserver<ApiResponse<R>> {

        override fun onError(e: Throwable) {
            downstream.onError(e)
        }

        override fun onComplete() {
            downstream.onComplete()
        }

        /**
         * Success is checked before the body, so a successful response with no body still fails
         * and downstream never receives null.
         */
        override fun onNext(response: ApiResponse<R>) {
            val body = response.body
            if (!response.isSuccessful()) {
                // Routed through this class's own onError, so any change there applies to both
                // failure branches.
                onError(ResponseException(response.rawResponse.message))
            } else if (body == null) {
                onError(EmptyResponseException())
            } else {
                downstream.onNext(body)
            }
        }

        override fun onSubscribe(d: Disposable) {
            downstream.onSubscribe(d)
        }
    }

}
