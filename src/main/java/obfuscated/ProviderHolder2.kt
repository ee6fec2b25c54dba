/*
 * Disposable3 that keeps a private reference to a ValueHolder of icon styles.
 */
package obfuscated

class ProviderHolder2(d: ValueHolder<out AbstractIconStyle>) : Disposable3 {
    private val provider: ValueHolder<AbstractIconStyle> = d
}
