/*
 * Mutable holder for one optional Target of any type, initially null.
 */
package obfuscated

class TargetHolder {
    var target: Target<*>? = null
}
