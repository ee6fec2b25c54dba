/*
 * Wraps a Sink with a Buffer2 that collects writes. Each write method checks the shared closed
 * flag, appends to the buffer, then calls O(), which passes buffer.g() bytes on to the sink.
 * flush, r and close instead pass buffer.o bytes. Once close has run, every checked method throws
 * IllegalStateException.
 */
package obfuscated

import java.nio.ByteBuffer

class RealBufferedSink(
   @JvmField val sink: Sink
) : BufferedSink {
   
   @JvmField
   val buffer = Buffer2()
   
   @JvmField
   var closed = false
   
   /**
    * Returns the result of O(), which is this sink, so calls can be chained.
    */
   override fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink {
      if (closed) throw IllegalStateException("closed".toString())
      this.buffer.D0(source, offset, byteCount)
      return O()
   }
   
   /**
    * Passes on any bytes the buffer holds before flushing the wrapped sink, so nothing stays
    * behind.
    */
   override fun flush() {
      if (closed) throw IllegalStateException("closed".toString())
      if (this.buffer.o > 0L) {
         this.sink.write(
            this.buffer,
            this.buffer.o
         )
      }
   
      this.sink.flush()
   }
   
   override fun isOpen(): Boolean = !closed
   
   override fun d(): Buffer2 = this.buffer
   
   override fun write(source: ByteBuffer): Int {
      if (closed) throw IllegalStateException("closed".toString())
      val result = this.buffer.write(source)
      O()
      return result
   }
   
   /**
    * Reads at most 8192 bytes per pass into the buffer and pushes each chunk on with O(). It stops
    * at a -1 read and returns the total, for example 8192 + 100 = 8292 after a 100-byte final
    * read.
    */
   override fun writeAll(source: ByteSource): Long {
      var totalBytesRead: Long = 0L
      while (true) {
         val readCount = source.read(this.buffer, 8192L)
         if (readCount == -1L) return totalBytesRead
         totalBytesRead = totalBytesRead + readCount
         O()
      }
   }
   
   override fun timeout(): Timeout = this.sink.timeout()
   
   override fun write(source: Buffer2, byteCount: Long) {
      if (closed) throw IllegalStateException("closed".toString())
      this.buffer.write(source, byteCount)
      O()
   }
   
   override fun write(source: ByteArray): BufferedSink {
      if (closed) throw IllegalStateException("closed".toString())
      this.buffer.A0(source)
      return O()
   }
   
   override fun g0(v: Long): BufferedSink {
      if (closed) throw IllegalStateException("closed".toString())
      this.buffer.g0(v)
      return O()
   }
   
   /**
    * The sink is written only when buffer.g() is positive, so a zero count makes no write call.
    */
   override fun O(): BufferedSink {
      if (closed) throw IllegalStateException("closed".toString())
      val byteCount = this.buffer.g()
      if (byteCount > 0L) this.sink.write(this.buffer, byteCount)
      return this
   }
   
   override fun K0(v: Long): BufferedSink {
      if (closed) throw IllegalStateException("closed".toString())
      this.buffer.K0(v)
      return O()
   }
   
   override fun writeUtf8(string: String): BufferedSink {
      if (closed) throw IllegalStateException("closed".toString())
      this.buffer.S0(string)
      return O()
   }
   
   override fun w(i: Int): BufferedSink {
      if (closed) throw IllegalStateException("closed".toString())
      this.buffer.N0(i)
      return O()
   }
   
   override fun s(s: Int): BufferedSink {
      if (closed) throw IllegalStateException("closed".toString())
      this.buffer.P0(s)
      return O()
   }
   
   override fun writeUtf8(string: String, beginIndex: Int, endIndex: Int): BufferedSink {
      if (closed) throw IllegalStateException("closed".toString())
      this.buffer.T0(string, beginIndex, endIndex)
      return O()
   }
   
   /**
    * Same as flush but leaves the wrapped sink unflushed.
    */
   override fun r(): BufferedSink {
      if (closed) throw IllegalStateException("closed".toString())
      if (this.buffer.o > 0L) {
         this.sink.write(
            this.buffer,
            this.buffer.o
         )
      }
   
      return this
   }
   
   /**
    * A repeat close returns at once. The sink is closed even if the final write threw, and the
    * first error is kept.
    */
   override fun close() {
      if (closed) return
      var thrown: Throwable? = null
      try {
         if (this.buffer.o > 0L) {
            this.sink.write(
               this.buffer,
               this.buffer.o
            )
         }
      } catch (t: Throwable) {
         thrown = t
      }
   
      try {
         this.sink.close()
      } catch (e: Throwable) {
         if (thrown == null) thrown = e
      }
   
      // Set before rethrowing, so a failed close still counts as closed and is not retried.
      closed = true
      if (thrown != null) throw thrown
   }
   
   override fun D(b: Int): BufferedSink {
      if (closed) throw IllegalStateException("closed".toString())
      this.buffer.G0(b)
      return O()
   }
   
   override fun write(byteString: ByteString): BufferedSink {
      if (closed) throw IllegalStateException("closed".toString())
      this.buffer.w0(byteString)
      return O()
   }
   
   override fun toString(): String = "buffer(" + this.sink + ")"
}
