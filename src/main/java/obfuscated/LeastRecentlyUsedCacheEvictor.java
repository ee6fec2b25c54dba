/*
 * Cache evictor that keeps spans in a TreeSet ordered by CacheSpanComparator and tracks their
 * summed length in currentSize. When space is needed, it hands the first span in that order to the
 * cache until the total plus the request fits within maxSize.
 */
package obfuscated;

import com.google.android.exoplayer2.upstream.cache.Cache;

import java.util.TreeSet;

public final class LeastRecentlyUsedCacheEvictor implements com.google.android.exoplayer2.upstream.cache.a_2 {
	public final long maxSize;
	public final TreeSet<CacheSpan2> spans;
	public long currentSize;
	
	public LeastRecentlyUsedCacheEvictor(long _maxSize) {
		maxSize = _maxSize;
		spans = new TreeSet<>(CacheSpanComparator.INSTANCE);
	}
	
	@Override
	public final void d() {
	}
	
	@Override
	public final void b(Cache cache, long _newSize) {
		// A size of -1 skips eviction.
		if (_newSize != -1L) {
			evictToLimit(cache, _newSize);
		}
	}
	
	@Override
	public final void e(Cache cache, CacheSpan2 cache2) {
		spans.add(cache2);
		currentSize += cache2.length;
		evictToLimit(cache, 0L);
	}
	
	@Override
	public final void a(CacheSpan2 cache) {
		spans.remove(cache);
		currentSize -= cache.length;
	}
	
	@Override
	public final void c(Cache cache, CacheSpan2 cache2, CacheSpan2 cache3) {
		// Swaps cache2 for cache3 in both the set and the running size, and adding cache3 may
		// trigger eviction.
		a(cache2);
		e(cache, cache3);
	}
	
	/**
	 * Removes spans from the front of the ordered set until the required extra space fits.
	 */
	public final void evictToLimit(Cache cache, long _required) {
		// For example, with maxSize 100, currentSize 90 and 20 required, the loop runs while 110
		// exceeds 100. It stops once the size fits or no spans remain.
		while (currentSize + _required > maxSize && !spans.isEmpty()) {
			cache.f(spans.first());
		}
	}
}
