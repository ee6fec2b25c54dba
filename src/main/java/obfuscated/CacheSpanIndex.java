/*
 * Indexes the spans of one key in a TreeSet, alongside a list of CacheRange entries in holes, and
 * answers range queries. findSpan returns the span reaching past a position, or builds one from
 * that position up to the next span. getContiguousLength builds on findSpan to measure an unbroken
 * run from a position, as a negative count when the starting span is not cached. isCovered tests a
 * range against holes. equals compares uid, key, spans and evictionPolicy; hashCode uses only uid,
 * key and evictionPolicy, so equal objects still hash alike.
 */
package obfuscated;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

public final class CacheSpanIndex
{
    public EvictionPolicy evictionPolicy;
    public final ArrayList<CacheRange> holes;
    public final String key;
    public final TreeSet<CacheSpan2> spans;
    public final int uid;
    
    public CacheSpanIndex(final int uid, final String key, final EvictionPolicy evictionPolicy) {
        this.uid = uid;
        this.key = key;
        this.evictionPolicy = evictionPolicy;
        this.spans = new TreeSet<CacheSpan2>();
        this.holes = new ArrayList<CacheRange>();
    }
    
    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (CacheSpanIndex.class == o.getClass()) {
                final CacheSpanIndex cacheSpanIndex = (CacheSpanIndex)o;
                return this.uid == cacheSpanIndex.uid && this.key.equals(cacheSpanIndex.key) && this.spans.equals(cacheSpanIndex.spans) && this.evictionPolicy.equals(cacheSpanIndex.evictionPolicy);
            }
        }
        return false;
    }
    
    public final CacheSpan2 findSpan(final long position, final long length) {
        // The probe span only positions the lookup; floor and ceiling return its neighbours under
        // the set's ordering.
        final CacheSpan2 lookup = new CacheSpan2(this.key, position, -1L, -9223372036854775807L, null);
        final CacheSpan2 floorSpan = this.spans.floor(lookup);
        if (floorSpan != null) {
            // A span at 100 with length 50 ends before 150, so it is returned for position 149 but
            // not for 150.
            if (floorSpan.position + floorSpan.length > position) {
                return floorSpan;
            }
        }
        final CacheSpan2 ceilingSpan = this.spans.ceiling(lookup);
        long holeLength = length;
        if (ceilingSpan != null) {
            final long gap = ceilingSpan.position - position;
            // Length -1 means unbounded, so the new span runs to the next span. With position 150
            // and the next span at 200, length -1 gives 50 and length 30 gives 30. With no next
            // span the requested length is kept.
            if (length == -1L) {
                holeLength = gap;
            }
            else {
                holeLength = Math.min(gap, length);
            }
        }
        return new CacheSpan2(this.key, position, holeLength, -9223372036854775807L, null);
    }
    
    public final long getContiguousLength(final long position, final long length) {
        Assertions.checkArgument(position >= 0L);
        Assertions.checkArgument(length >= 0L);
        final CacheSpan2 span = this.findSpan(position, length);
        long end = Long.MAX_VALUE;
        // A 50-byte uncached span with length 80 returns -50. A span length of -1 counts as
        // unbounded, so it returns -80.
        if (!span.isCached) {
            // Uncached data is reported as a negative length.
            return -Math.min(span.length == -1L ? Long.MAX_VALUE : span.length, length);
        }
        // Worked case: position 0, length 100, span 0 to 40, next span at 40 with length 80.
        // cachedEnd becomes 120, which passes the end of 100, so the result is min(120, 100) =
        // 100.
        final long requestedEnd = position + length;
        // Keep Long.MAX_VALUE when the sum overflows.
        if (requestedEnd >= 0L) {
            end = requestedEnd;
        }
        long cachedEnd = span.position + span.length;
        if (cachedEnd < end) {
            final Iterator<CacheSpan2> iterator = this.spans.tailSet(span, false).iterator();
            while (iterator.hasNext()) {
                final CacheSpan2 next = iterator.next();
                // A span starting after cachedEnd leaves a gap and ends the run. One starting
                // exactly at cachedEnd extends it.
                if (next.position > cachedEnd) {
                    break;
                }
                cachedEnd = Math.max(cachedEnd, next.position + next.length);
                if (cachedEnd >= end) {
                    break;
                }
            }
        }
        return Math.min(cachedEnd - position, length);
    }
    
    public final boolean isCovered(final long position, final long length) {
        for (int i = 0; i < this.holes.size(); i++) {
            final CacheRange range = this.holes.get(i);
            final boolean covered;
            // An open-ended range (length -1) covers every position from its start, whatever the
            // request length. A bounded range never covers an unbounded request. Range 100+50
            // covers position 110 length 40, but not length 41.
            if (range.length == -1L) {
                covered = position >= range.position;
            }
            else if (length == -1L) {
                covered = false;
            }
            else {
                covered = range.position <= position && position + length <= range.position + range.length;
            }
            if (covered) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // spans are left out of the hash, so changes to the span set do not alter it.
        final int seed = this.uid * 31;
        final int keyHash = HashCodes.combine(this.key, seed, 31);
        return this.evictionPolicy.hashCode() + keyHash;
    }
    
    public static final class CacheRange
    {
        public final long position;
        public final long length;
        
        public CacheRange(final long position, final long length) {
            this.position = position;
            this.length = length;
        }
    }
}
