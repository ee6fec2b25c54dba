/*
 * A Stateful type that can also report whether it has been dismissed.
 */
package obfuscated

interface Dismissable : Stateful {
    fun isDismissed(): Boolean
}
