/*
 * Represents one load that is in progress, has finished with data, or has failed with a Throwable.
 */
package app.lanravo.util.common

sealed class LoadingState<T>{
       class Loading<T> : LoadingState<T>()

       data class Success<T>(val data: T) : LoadingState<T>()

       data class Failure<T>(val throwable: Throwable) : LoadingState<T>()
}
