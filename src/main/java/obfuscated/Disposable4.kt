/*
 * Contract for objects whose resources are released by calling dispose.
 */
package obfuscated

interface Disposable {

    fun dispose()
}
