/*
 * Declares a read-side byte source contract that joins ByteSource with the NIO
 * ReadableByteChannel. It offers reads of single bytes, shorts, ints, longs, strings, byte strings
 * and byte arrays, plus searching, peeking, buffering checks and skipping. It holds only
 * signatures, so implementers supply all behaviour. The okio types ByteString, Options and Buffer
 * appear in the signatures, and Buffer is imported under the alias Buffer2.
 */
package obfuscated

import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset
import okio.Buffer as Buffer2
import okio.ByteString
import okio.Options

interface BufferedSource : ByteSource, ReadableByteChannel {
    @Throws(IOException::class)
    fun readByteArray(): ByteArray
    @Throws(IOException::class)
    fun exhausted(): Boolean
    @Throws(IOException::class)
    fun rangeEquals(offset: Long, bytes: ByteString): Boolean
    fun peek(): BufferedSource
    @Throws(IOException::class)
    fun require(byteCount: Long)
    @Throws(IOException::class)
    fun indexOf(bytes: ByteString): Long
    @Throws(IOException::class)
    fun indexOfElement(targetBytes: ByteString): Long
    @Throws(IOException::class)
    fun readDecimalLong(): Long
    @Throws(IOException::class)
    fun readUtf8(byteCount: Long): String
    fun inputStream(): InputStream
    @Throws(IOException::class)
    fun select(options: Options): Int
    @Throws(IOException::class)
    fun readString(charset: Charset): String
    fun getBuffer(): Buffer2
    @Throws(IOException::class)
    fun readByteString(): ByteString
    @Throws(IOException::class)
    fun readAll(sink: Sink): Long
    @Throws(IOException::class)
    fun readByteString(byteCount: Long): ByteString
    @Throws(IOException::class)
    fun readUtf8(): String
    @Throws(IOException::class)
    fun readIntLe(): Int
    /**
     * This overload fills an okio Buffer (Buffer2), while the other readFully fills a
     * caller-supplied ByteArray.
     */
    @Throws(IOException::class)
    fun readFully(sink: Buffer2, byteCount: Long)
    @Throws(IOException::class)
    fun readByte(): Byte
    @Throws(IOException::class)
    fun readFully(sink: ByteArray)
    @Throws(IOException::class)
    fun readInt(): Int
    @Throws(IOException::class)
    fun readLong(): Long
    @Throws(IOException::class)
    fun readShort(): Short
    @Throws(IOException::class)
    fun request(n: Long): Boolean
    @Throws(IOException::class)
    fun skip(byteCount: Long)
    @Throws(IOException::class)
    fun readByteArray(n: Long): ByteArray
    @Throws(IOException::class)
    fun readLongLe(): Long
}
