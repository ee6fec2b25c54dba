/*
 * Holds the collaborators of an extractor loop: cache, lazily provided sync callbacks, config,
 * chunk store and reader, span buffer, progress tracker and error handler. It also keeps a started
 * flag that begins false. Its only behaviour here is handing a failed session to the cache.
 */
package obfuscated;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractorLooper {
	public static final Logger3 LOGGER = new Logger3("ExtractorLooper");
	public final Cache2 cache;
	public final LazyProvider2<SyncCallbacks> syncCallbacks;
	public final ExtractorConfig config;
	public final ChunkStore store;
	public final ChunkReader reader;
	public final SpanBuffer buffer;
	public final ProgressTracker tracker;
	public final ErrorHandler errorHandler;
	public final AtomicBoolean started;
	
	public ExtractorLooper(
			Cache2 cache2,
			LazyProvider2<SyncCallbacks> callbacks,
			ExtractorConfig config,
			ChunkStore chunks,
			ChunkReader chunkReader,
			SpanBuffer buffer,
			ProgressTracker tracker,
			ErrorHandler errorHandler) {
		this.cache = cache2;
		this.syncCallbacks = callbacks;
		this.config = config;
		this.store = chunks;
		this.reader = chunkReader;
		this.buffer = buffer;
		this.tracker = tracker;
		this.errorHandler = errorHandler;
		started = new AtomicBoolean(false);
	}
	
	/**
	 * Hands the failed session to the cache; a failure while doing so is only logged.
	 */
	public final void reportError(int kind, Exception exception) {
		// Queues a SessionDeleteTask for kind on the cache, then clears that session. If either
		// step throws CacheException, the rest is skipped and the message of the original
		// exception, not of the CacheException, is logged at level 6.
		try {
			cache.executeTask(new SessionDeleteTask(cache, kind, null));
			cache.clearSession(kind);
		}
		catch (CacheException ignore) {
			LOGGER.log(6, "Error during error handling: %s", new Object[]{exception.getMessage()});
		}
	}
}
