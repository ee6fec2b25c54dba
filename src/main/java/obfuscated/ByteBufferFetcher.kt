/*
 * Fetches image data held in a ByteBuffer by copying it into a Buffer2. It then wraps that
 * buffer's createDiskCache result in an ImageCacheKey, and Factory builds one fetcher per buffer.
 */
package obfuscated

import java.nio.ByteBuffer

public class ByteBufferFetcher(
  private val buffer: ByteBuffer,
  private val options: BitmapLoadOptions,
) : SuspendFetcher {
  override suspend fun fetch(): BaseWithDefaults? {
    val source = try {
      Buffer2().apply { write(buffer) }
    } finally {
      buffer.position(0)
    }
    return ImageCacheKey(
      source.createDiskCache(options.context),
      null,
      2,
    )
  }

  class Factory : SuspendFetcher.Factory {
    override fun create(
      data: ByteBuffer,
      options: BitmapLoadOptions,
      imageLoader: ImageLoader,
    ): SuspendFetcher {
      return ByteBufferFetcher(data, options)
    }
  }
}
