// Stand-in for Stream Chat's io.getstream.chat.android.client.utils.Result and ChatError (client SDK,
// not served): either the data of a call or the error it failed with.
package io.getstream.chat.android.client.utils

class ChatError(val message: String? = null, val cause: Throwable? = null)

class Result<T : Any> private constructor(private val value: T?, private val chatError: ChatError?) {
    constructor(data: T) : this(data, null)
    constructor(error: ChatError) : this(null, error)

    val isSuccess: Boolean get() = value != null
    val isError: Boolean get() = chatError != null

    fun data(): T = value ?: throw IllegalStateException("Result is an error: ${chatError?.message}")
    fun error(): ChatError = chatError ?: throw IllegalStateException("Result is a success")

    companion object {
        @JvmStatic fun <T : Any> success(data: T): Result<T> = Result(data)
        @JvmStatic fun <T : Any> error(error: ChatError): Result<T> = Result(error)
    }
}
