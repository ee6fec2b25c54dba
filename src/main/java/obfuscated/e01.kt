/*
 * An abstract subclass of ap4 that can also be called as a function of a nullable Throwable.
 */
package obfuscated

internal abstract class e01 : ap4(), Function1<Throwable?, Unit> {
    abstract fun J(cause: Throwable?)
}
