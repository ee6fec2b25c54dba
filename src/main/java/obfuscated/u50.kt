/*
 * Declares a byte sink that is also a WritableByteChannel and a ke7. Apart from d, U and flush,
 * each method returns the sink itself, so calls can be chained, as in
 * sink.Y(text).D(value).flush().
 */
package obfuscated

import java.io.IOException
import java.nio.channels.WritableByteChannel

interface u50 : ke7, WritableByteChannel {
    @Throws(IOException::class)
    fun D(value: Int): u50

    @Throws(IOException::class)
    fun K0(value: Long): u50

    @Throws(IOException::class)
    fun M(byteString: q70): u50

    @Throws(IOException::class)
    fun O(): u50

    @Throws(IOException::class)
    fun U(source: eg7): Long

    @Throws(IOException::class)
    fun Y(string: String): u50

    fun d(): Buffer2

    @Throws(IOException::class)
    fun f0(string: String, beginIndex: Int, endIndex: Int): u50

    /**
     * WritableByteChannel declares no flush, so this overrides the one inherited through ke7.
     */
    @Throws(IOException::class)
    override fun flush()

    @Throws(IOException::class)
    fun g0(value: Long): u50

    @Throws(IOException::class)
    fun r(): u50

    @Throws(IOException::class)
    fun s(value: Int): u50

    @Throws(IOException::class)
    fun w(value: Int): u50

    @Throws(IOException::class)
    fun write(source: ByteArray): u50

    @Throws(IOException::class)
    fun write(source: ByteArray, offset: Int, byteCount: Int): u50
}
