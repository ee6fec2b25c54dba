/*
 * Singleton object whose string form is kotlin.Unit, like the standard Unit.
 */
package obfuscated

public object Unit {
    override fun toString(): String {
        return "kotlin.Unit"
    }
}
