/*
 * Function that ignores its argument and always returns timeoutMillis.
 */
package obfuscated

class TimeoutMillisFunction(val timeoutMillis: Long) : LambdaBase<Long>(1), Function1<Any?, Long> {
    override fun invoke(obj: Any?): Long = timeoutMillis
}
