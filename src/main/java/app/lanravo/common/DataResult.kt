/*
 * Represents an outcome: either a value of type T or an error message.
 */
package app.lanravo.common

sealed class DataResult<out T> {
    data class DataSuccess<out T>(val data: T) : DataResult<T>()
    data class DataError<out T>(val errorMessage: String) : DataResult<T>()
}
