/*
 * Wraps a blocking StreamDecoder.decodeSync call on one input stream so it can run as a Callable;
 * the cache key is always null.
 */
package obfuscated;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class StreamDecodeCallable implements Callable {
  public final InputStream stream;

  public final String cacheKey;

  public StreamDecodeCallable(InputStream stream) {
    this.stream = stream;
    cacheKey = null;
  }

  @Override
  public final Object call() throws Exception {
    return StreamDecoder.decodeSync(stream, cacheKey);
  }
}
