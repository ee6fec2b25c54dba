/*
 * Returns true when obj is an instance of klass; null always gives false.
 */
package obfuscated

internal class InstanceOfPredicate(private val klass: Class<*>) : Function1<Any?, Boolean> {
    override fun invoke(obj: Any?): Boolean {
        return klass.isInstance(obj)
    }
}
