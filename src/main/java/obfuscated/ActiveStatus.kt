/*
 * Singleton ActiveState whose string form is always "Active".
 */
package obfuscated

object ActiveStatus : ActiveState {
    override fun toString(): String = "Active"
}
