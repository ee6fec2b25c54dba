/*
 * Seeks to a target time by narrowing a byte range with interpolation. startSegment builds a
 * SearchSegment: the target is mapped to a base position through the PositionMapper, and the
 * starting bounds come from SeekMapImpl. search then loops, peeking the input to the estimated
 * position and asking the TimestampSeeker whether that point lies before, after or at the target.
 * Each answer moves one bound and a new estimate is interpolated. finishSeek returns 0 when the
 * input is already at the result, or 1 with the position put in the PositionHolder. search needs
 * startSegment to have been called first.
 */
package obfuscated;

import androidx.annotation.Nullable;

import java.io.IOException;

public abstract class BinarySearchSeeker {
    public final TimestampSeeker seeker;
    /**
     * Width in bytes at or below which the search stops and settles on the low bound.
     */
    public final int searchThreshold;
    public final SeekMapImpl seekMap;
    /**
     * Non-null while a seek is in progress. search fails its null check without it, and
     * clearSegment resets it.
     */
    @Nullable
    public SearchSegment segment;

    public BinarySearchSeeker(PositionMapper positionMapper, TimestampSeeker seeker, long durationUs, long startPosition, long startTimeUs, long endPosition, long endTimeUs, int searchThreshold) {
        this.seeker = seeker;
        this.searchThreshold = searchThreshold;
        this.seekMap = new SeekMapImpl(positionMapper, durationUs, startPosition, startTimeUs, endPosition, endTimeUs);
    }

    public final int search(ByteStreamInput input, PositionHolder positionHolder) throws IOException {
        while (true) {
            SearchSegment segment = this.segment;
            Assertions.checkNotNull(segment);
            long lowPosition = segment.lowPosition;
            long highPosition = segment.highPosition;
            long estimatedPosition = segment.estimatedPosition;
            // The range is narrow enough, so the search ends at the low bound.
            if (highPosition - lowPosition <= (long) this.searchThreshold) {
                this.clearSegment();
                return this.finishSeek(input, lowPosition, positionHolder);
            }

            // The estimate is behind the input or more than the peek limit ahead. The estimate is
            // returned for repositioning and the segment is kept, so a later search call resumes
            // with the same bounds.
            if (!this.trySkipTo(input, estimatedPosition)) {
                return this.finishSeek(input, estimatedPosition, positionHolder);
            }

            input.resetPeekPosition();
            SearchResult result = this.seeker.seekTo(input, segment.basePosition);
            int type = result.type;
            // Type -3 (as in SearchResult.NONE) ends the search at the current estimate.
            if (type == -3) {
                this.clearSegment();
                return this.finishSeek(input, estimatedPosition, positionHolder);
            }

            // Type -1 moves the lower bound up to the probed point, and type -2 below moves the
            // upper bound down. Either way a new estimate is interpolated.
            if (type == -1) {
                long timeUs = result.timeUs;
                long position = result.position;
                segment.lowTimeUs = timeUs;
                segment.lowPosition = position;
                // Example with base 500, times 500 and 1000, positions 5000 and 10000, dataEnd 0:
                // offset is 0, giving 5000.
                segment.estimatedPosition = SearchSegment.interpolate(segment.basePosition, timeUs, segment.highTimeUs, position, segment.highPosition, segment.dataEnd);
            } else if (type != -2) {
                // Only type 0 (found) remains, and any other type throws.
                if (type != 0) {
                    throw new IllegalStateException("Invalid case");
                }

                // The result of the skip is ignored. finishSeek compares the found position with
                // the input's position to decide whether repositioning is needed.
                this.trySkipTo(input, result.position);
                this.clearSegment();
                return this.finishSeek(input, result.position, positionHolder);
            } else {
                long timeUs = result.timeUs;
                long position = result.position;
                segment.highTimeUs = timeUs;
                segment.highPosition = position;
                segment.estimatedPosition = SearchSegment.interpolate(segment.basePosition, segment.lowTimeUs, timeUs, segment.lowPosition, position, segment.dataEnd);
            }
        }
    }

    /**
     * Keeps the existing segment when the target time matches, so repeated calls for one time keep
     * the bounds already narrowed.
     */
    public final void startSegment(long timeUs) {
        SearchSegment segment = this.segment;
        if (segment == null || segment.timeUs != timeUs) {
            SeekMapImpl seekMap = this.seekMap;
            this.segment = new SearchSegment(timeUs, seekMap.positionMapper.positionForTime(timeUs), seekMap.firstTimeUs, seekMap.startPosition, seekMap.startTimeUs, seekMap.endPosition, seekMap.endTimeUs);
        }
    }

    /**
     * Ends the seek, so isSeeking becomes false, and releases the seeker's resources.
     */
    public final void clearSegment() {
        this.segment = null;
        this.seeker.release();
    }

    /**
     * 0 means the input already sits at the position. 1 asks the caller to move the input to
     * positionHolder.position.
     */
    public final int finishSeek(ByteStreamInput input, long position, PositionHolder positionHolder) {
        if (position == input.getPosition()) {
            return 0;
        } else {
            positionHolder.position = position;
            return 1;
        }
    }

    public final boolean isSeeking() {
        return this.segment != null;
    }

    public final boolean trySkipTo(ByteStreamInput input, long position) throws IOException {
        long bytesToSkip = position - input.getPosition();
        // Only forward moves of up to 262144 bytes (256 KiB) are made by peeking. Backward or
        // farther targets return false so the caller repositions.
        if (bytesToSkip >= 0L && bytesToSkip <= 262144L) {
            input.advancePeekPosition((int) bytesToSkip);
            return true;
        } else {
            return false;
        }
    }

    public interface PositionMapper {
        long positionForTime(long timeUs);
    }

    public static final class SearchSegment {
        public final long timeUs;
        public final long basePosition;
        public long lowTimeUs;
        public long highTimeUs;
        public long lowPosition;
        public long highPosition;
        public final long dataEnd;
        public long estimatedPosition;

        /**
         * With room on both axes, offset = (target - lowTimeUs) * (highPosition - lowPosition) /
         * (highTimeUs - lowTimeUs), then dataEnd and a twentieth of offset are subtracted.
         * Example: target 500, times 0 and 1000, positions 0 and 10000, dataEnd 0 give offset 5000
         * and 5000 - 250 = 4750. constrainValue receives lowPosition and highPosition - 1 as
         * bounds.
         */
        public static long interpolate(long target, long lowTimeUs, long highTimeUs, long lowPosition, long highPosition, long dataEnd) {
            if (lowPosition + 1L < highPosition && lowTimeUs + 1L < highTimeUs) {
                long offset = (long) ((target - lowTimeUs) * ((float) (highPosition - lowPosition) / (highTimeUs - lowTimeUs)));
                return VideoDefaults.constrainValue(offset + lowPosition - dataEnd - offset / 20L, lowPosition, highPosition - 1L);
            } else {
                // Bounds that are adjacent in position or time leave nothing to interpolate, so
                // the low position is used.
                return lowPosition;
            }
        }

        public SearchSegment(long timeUs, long basePosition, long lowTimeUs, long highTimeUs, long lowPosition, long highPosition, long dataEnd) {
            this.timeUs = timeUs;
            this.basePosition = basePosition;
            this.lowTimeUs = lowTimeUs;
            this.highTimeUs = highTimeUs;
            this.lowPosition = lowPosition;
            this.highPosition = highPosition;
            this.dataEnd = dataEnd;
            // The first estimate is computed when the segment is created, so search can probe at
            // once.
            this.estimatedPosition = interpolate(basePosition, lowTimeUs, highTimeUs, lowPosition, highPosition, dataEnd);
        }
    }

    public static final class SeekMapImpl implements SeekMap {
        public final PositionMapper positionMapper;
        public final long durationUs;
        public final long firstTimeUs;
        public final long startPosition;
        public final long startTimeUs;
        public final long endPosition;
        public final long endTimeUs;

        @Override
        public final long getDurationUs() {
            return this.durationUs;
        }

        @Override
        public final boolean isSeekable() {
            return true;
        }

        public SeekMapImpl(PositionMapper positionMapper, long durationUs, long startPosition, long startTimeUs, long endPosition, long endTimeUs) {
            this.positionMapper = positionMapper;
            this.durationUs = durationUs;
            // The first time is fixed at 0.
            this.firstTimeUs = 0L;
            this.startPosition = startPosition;
            this.startTimeUs = startTimeUs;
            this.endPosition = endPosition;
            this.endTimeUs = endTimeUs;
        }

        @Override
        public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
            // Passes the stored fields in the same order startSegment uses, and returns one point
            // as both seek points.
            long position = SearchSegment.interpolate(this.positionMapper.positionForTime(timeUs), this.firstTimeUs, this.startPosition, this.startTimeUs, this.endPosition, this.endTimeUs);
            SeekPoint seekPoint = new SeekPoint(timeUs, position);
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
    }

    public interface TimestampSeeker {
        void release();

        SearchResult seekTo(ByteStreamInput input, long targetPosition) throws IOException;
    }

    public static final class SearchResult {
        /**
         * Types: -1 underestimate, -2 overestimate, 0 found, -3 none.
         */
        public static final SearchResult NONE = new SearchResult(-3, -9223372036854775807L, -1L);
        public final int type;
        public final long timeUs;
        public final long position;

        public SearchResult(int type, long timeUs, long position) {
            this.type = type;
            this.timeUs = timeUs;
            this.position = position;
        }

        public static SearchResult overestimate(long timeUs, long position) {
            return new SearchResult(-2, timeUs, position);
        }

        public static SearchResult found(long position) {
            return new SearchResult(0, -9223372036854775807L, position);
        }

        public static SearchResult underestimate(long timeUs, long position) {
            return new SearchResult(-1, timeUs, position);
        }
    }

    public static final class IdentityPositionMapper implements PositionMapper {
        @Override
        public final long positionForTime(long timeUs) {
            // Uses the time value directly as the position.
            return timeUs;
        }
    }
}
