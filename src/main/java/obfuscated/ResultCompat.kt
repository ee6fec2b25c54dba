package obfuscated

/**
 * kotlin.Result as the Java code reads and makes it (Result's own members are not callable from
 * Java): a boxed Result, such as a LiveData holds, and whether it is a success, and its value.
 */
object ResultCompat {

    @JvmStatic
    fun isSuccess_impl(result: Any?): Boolean = (result as Result<*>).isSuccess

    @JvmStatic
    fun isFailure_impl(result: Any?): Boolean = (result as Result<*>).isFailure

    /** The success value; null for a failure. */
    @JvmStatic
    fun unbox_impl(result: Any?): Any? = (result as Result<*>).getOrNull()

    /** A boxed successful Result of the value. */
    @JvmStatic
    fun box_impl(value: Any?): Any = Result.success(value)
}
