/*
 * Three-state outcome: loading, a value of type T, or an error message.
 */
package app.lanravo.common

sealed class ProgressStatus<out T> {
    /**
     * Not a data class, so two Loading instances compare by identity.
     */
    class Loading<out T> : ProgressStatus<T>()
    data class Success<out T>(val data: T) : ProgressStatus<T>()
    data class Error<out T>(val errorMessage: String) : ProgressStatus<T>()
}
