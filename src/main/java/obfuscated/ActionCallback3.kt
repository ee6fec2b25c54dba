/*
 * Callback with one primary and one secondary action hook.
 */
package obfuscated

interface ActionCallback3 {
    fun onPrimaryAction()

    fun onSecondaryAction()
}
