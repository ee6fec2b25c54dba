package obfuscated

import java.io.IOException
import okio.Buffer as Buffer2
import okio.Timeout

/**
 * A [Sink] which forwards calls to another. Useful for subclassing.
 *
 * @param delegate the [Sink] delegate to which method calls are forwarded.
 */
abstract class ForwardingSink(
    /**
     * Get the delegate [Sink] to which method calls are forwarded.
     */
    @get:JvmName("delegate")
    val delegate: Sink
) : Sink {
    /**
     * At ERROR level, any Kotlin call to delegate() fails to compile; use the property.
     */
    @Deprecated(
        "moved to val",
        ReplaceWith("delegate"),
        level = DeprecationLevel.ERROR
    )
    /**
     * A distinct JVM name keeps this from clashing with the property getter, which is also named
     * delegate.
     */
    @JvmName("_deprecated_delegate")
    fun delegate(): Sink = delegate

    /**
     * Bytes pass through unchanged; subclasses override this to observe or alter them before
     * delegating.
     */
    @Throws(IOException::class)
    override fun write(source: Buffer2, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): Timeout = delegate.timeout()

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    /**
     * Shows the concrete subclass name followed by the delegate's own toString.
     */
    override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
