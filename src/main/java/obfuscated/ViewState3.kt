/*
 * Sealed two-state type: singleton Empty and field-less Content class.
 */
package obfuscated

sealed class ViewState3 {
    object Empty : ViewState3()

    class Content : ViewState3() {
    }
}
