/*
 * A callback interface through which a single String value is delivered.
 */
package obfuscated

interface StringCallback {
    fun onValue(value: String)
}
