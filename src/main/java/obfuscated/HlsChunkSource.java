/*
 * Chooses which HLS media segments and parts to load next for each variant playlist, and builds
 * the chunks that fetch encryption keys. The constructor creates separate media and key data
 * sources from one factory, plus a fallback track selection over the eligible formats.
 * createChunkCursors asks getSegmentPos for the next load position, which either continues from
 * the previous chunk or is found by searching on playback time. It then turns that position into a
 * PlaylistMediaChunkIterator over the segments and parts that remain. getChunkState re-checks an
 * already loaded part against the current playlist, and createEncryptionKeyChunk skips key loads
 * whose bytes are already held in keyCache.
 */
package obfuscated;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class HlsChunkSource {
    public final HlsPlaylistTracker playlistTracker;
    public final BaseFactory baseFactory;
    public final Uri[] playlistUrls;
    public final com.google.android.exoplayer2.m[] playlistFormats;
    public final FormatGroup trackGroup;
    public final TrackSelectionFactory trackSelectionFactory;
    public final com.google.android.exoplayer2.upstream.a_2 mediaDataSource;
    public final com.google.android.exoplayer2.upstream.a_2 keyDataSource;
    @Nullable
    public final List<com.google.android.exoplayer2.m> muxedCaptionFormats;
    /**
     * Holds fetched key bytes by key URI; a hit makes createEncryptionKeyChunk return null.
     */
    public final KeyCache keyCache;
    public boolean isEndOfStream;
    public ExoTrackSelection trackSelection;
    /**
     * Passed to every new key chunk; it starts as VideoDefaults.EMPTY_BYTE_ARRAY.
     */
    public byte keyBytes[];
    /**
     * While false, getSegmentPos searches from the previous chunk's start time instead of the
     * requested position.
     */
    public boolean isLiveStart;
    public boolean hasPendingRetry;
    @Nullable
    public Uri lastPlaylistUri;
    @Nullable
    public BehindLiveWindowException behindLiveWindowException;
    /**
     * Starts at -9223372036854775807, the same value createChunkCursors compares playlist.n
     * against.
     */
    public long pendingSeekPositionUs;

    public HlsChunkSource(BaseFactory baseFactory, HlsPlaylistTracker playlistTracker, Uri[] uris,
                          com.google.android.exoplayer2.m[] playlistFormats,
                          HlsDataSourceFactory hlsDataSourceFactory, @Nullable DataTransferListener transferListener,
                          TrackSelectionFactory selectionFactory,
                          @Nullable List<com.google.android.exoplayer2.m> list) {
        this.baseFactory = baseFactory;
        this.playlistTracker = playlistTracker;
        this.playlistUrls = uris;
        this.playlistFormats = playlistFormats;
        trackSelectionFactory = selectionFactory;
        muxedCaptionFormats = list;
        keyCache = new KeyCache();
        keyBytes = VideoDefaults.EMPTY_BYTE_ARRAY;
        pendingSeekPositionUs = -9223372036854775807L;
        mediaDataSource = hlsDataSourceFactory.createDataSource();
        // Only the media source reports transfers to the listener; key loads through keyDataSource
        // are not reported.
        if (transferListener != null) {
            mediaDataSource.s(transferListener);
        }
        keyDataSource = hlsDataSourceFactory.createDataSource();
        trackGroup = new FormatGroup(playlistFormats);
        java.util.ArrayList indices = new ArrayList();
        // Only formats without role flag 0x4000 take part in the initial selection
        for (int i = 0; i < uris.length; i++)
            if ((16384 & playlistFormats[i].r) == 0)
                indices.add(Integer.valueOf(i));

        // HlsAdaptiveTrackSelection reads the first index, so at least one format must lack that
        // flag. playlistFormats needs an entry for every URI, because the loop indexes both
        // arrays.
        trackSelection = new HlsAdaptiveTrackSelection(trackGroup, Ints.toArray(indices));
    }

    /**
     * Builds one cursor per selected track, in selection order. With no previous chunk the
     * previous index is -1, so every track counts as switched. A switched track gets its position
     * from a time search instead of continuing from prevchunk.
     */
    public final LongCursor[] createChunkCursors(@Nullable MediaSegmentChunk prevchunk, long positionUs) {
        int previousTrackIndex = prevchunk == null ? -1 : trackGroup.indexOf(prevchunk.trackFormat);
        int length = trackSelection.length();
        LongCursor[] cursors = new LongCursor[length];
        for (int i = 0; i < length; i++) {
            int trackIndex = trackSelection.getIndexInTrackGroup(i);
            Uri uri = playlistUrls[trackIndex];
            // When playlistTracker.a returns false for the URI, the track gets the shared empty
            // cursor and no playlist is read.
            if (!playlistTracker.a(uri)) {
                cursors[i] = LongCursor.EMPTY;
            } else {
                HlsMediaPlaylist playlist = playlistTracker.n(uri, false);
                Objects.requireNonNull(playlist);
                // The base time is playlist.h_2 minus playlistTracker.d(); the iterator adds this
                // base to each entry's r value.
                long startOfPlaylistUs = playlist.h_2 - playlistTracker.d();
                Pair<Long, Integer> position = getSegmentPos(prevchunk, trackIndex != previousTrackIndex, playlist, startOfPlaylistUs, positionUs);
                long sequence = position.first.longValue();
                int partIndex = position.second.intValue();
                // Subtracting playlist.k turns the sequence number into an index into playlist.r;
                // for example k = 100 and sequence 103 give index 3.
                int segmentIndex = (int) (sequence - playlist.k);
                List list;
                // An index equal to the size of r is allowed: no whole segments remain, and only
                // trailing parts from playlist.s can be added. A negative or larger index yields
                // an empty list.
                if (segmentIndex >= 0 && playlist.r.size() >= segmentIndex) {
                    ArrayList segments = new ArrayList<>();
                    if (segmentIndex < playlist.r.size()) {
                        // When resuming inside a segment, part 0 takes the whole segment, a higher
                        // part takes only that segment's parts from z onward, and a part past the
                        // end of z adds nothing. In every case that segment is then skipped.
                        if (partIndex != -1) {
                            HlsMediaPlaylist.c segment = (HlsMediaPlaylist.c) playlist.r.get(segmentIndex);
                            if (partIndex == 0) {
                                segments.add(segment);
                            } else if (partIndex < segment.z.size()) {
                                List parts = segment.z;
                                segments.addAll(parts.subList(partIndex, parts.size()));
                            }
                            segmentIndex++;
                        }
                        List remaining = playlist.r;
                        // Example: k = 100, sequence 103, part 2, six segments, segment 3 holding
                        // four parts. The result is parts 2 and 3 of segment 3, then segments 4
                        // and 5, then the trailing parts.
                        segments.addAll(remaining.subList(segmentIndex, remaining.size()));
                        // After resuming inside a listed segment, the trailing parts start from
                        // the first one.
                        partIndex = 0;
                    }
                    // Trailing parts are added only when playlist.n differs from the sentinel.
                    // When resuming past the last listed segment, partIndex keeps the
                    // trailing-part position from getSegmentPos, and -1 there means start at 0.
                    if (playlist.n != -9223372036854775807L) {
                        if (partIndex == -1) {
                            partIndex = 0;
                        }
                        if (partIndex < playlist.s.size()) {
                            List trailing = playlist.s;
                            segments.addAll(trailing.subList(partIndex, trailing.size()));
                        }
                    }
                    list = Collections.unmodifiableList(segments);
                } else {
                    list = com.google.common.collect.h.of();
                }
                cursors[i] = new PlaylistMediaChunkIterator(startOfPlaylistUs, list);
            }
        }
        return cursors;
    }

    // Returns 1 for a chunk without a part index, 0 for a preload part, and 2 when the part
    // is gone from the playlist or now has another URI; otherwise 1.
    public final int getChunkState(MediaSegmentChunk chunk) {
        int partIndex = chunk.partIndex;
        int state = 1;
        if (partIndex == -1) {
            return 1;
        }
        Uri uri = playlistUrls[trackGroup.indexOf(chunk.trackFormat)];
        HlsMediaPlaylist playlist = playlistTracker.n(uri, false);
        Objects.requireNonNull(playlist);
        // A chunk whose segment has dropped off the front of the playlist gives a negative index
        // and keeps state 1.
        int segmentIndex = (int) (chunk.chunkIndex - playlist.k);
        if (segmentIndex < 0) {
            return 1;
        }
        List parts;
        // Beyond the listed segments, the part must be among the trailing parts in playlist.s.
        if (segmentIndex < playlist.r.size()) {
            parts = ((HlsMediaPlaylist.c) playlist.r.get(segmentIndex)).z;
        } else {
            parts = playlist.s;
        }
        if (chunk.partIndex >= parts.size()) {
            return 2;
        }
        HlsMediaPlaylist.a_2 part = (HlsMediaPlaylist.a_2) parts.get(chunk.partIndex);
        // The z flag is tested before the URI, so such a part returns 0 even if its URI changed.
        if (part.z) {
            return 0;
        }
        // Resolves the part's URI against playlist.a and compares it with the URI the chunk was
        // loaded from.
        return !VideoDefaults.areEqual(Uri.parse(UriResolver.resolve(playlist.a, part.a)), chunk.dataSpec.a) ? 2 : state;
    }

    /**
     * Returns the next load position as (sequence number, part index), where -1 means a whole
     * segment. flag marks a track switch, and prevchunk is continued only when there is no switch.
     */
    public final Pair<Long, Integer> getSegmentPos(
            @Nullable MediaSegmentChunk prevchunk,
            boolean flag,
            HlsMediaPlaylist hlsmediaplaylist,
            long startOfFirstChunk,
            long baseSeekPosition) {
        int pos = -1;

        if (prevchunk != null && !flag) {
            // A finished whole-segment chunk moves to getNextChunkIndex with part -1. A finished
            // part moves to the next part of the same sequence, so chunk 57 part 2 gives (57, 3).
            // An unfinished chunk is loaded again at its own position.
            if (prevchunk.loadCompleted) {
                long s;

                if (prevchunk.partIndex == -1) {
                    s = prevchunk.getNextChunkIndex();
                } else {
                    s = prevchunk.chunkIndex;
                }
                int nextPart;
                if (prevchunk.partIndex != -1) {
                    nextPart = prevchunk.partIndex + 1;
                } else {
                    nextPart = -1;
                }
                return new Pair<>(Long.valueOf(s), Integer.valueOf(nextPart));
            } else {
                return new Pair<>(Long.valueOf(prevchunk.chunkIndex), Integer.valueOf(prevchunk.partIndex));
            }
        }
        // l1 is playlist.u shifted by the playlist start. When playlist.o is false and the target
        // is at or past l1, the result is the sequence just after the last listed segment, with no
        // part.
        long l1 = hlsmediaplaylist.u + startOfFirstChunk;
        // Without isLiveStart, a previous chunk's start time overrides the requested position, so
        // the search restarts where that chunk began.
        if (prevchunk != null && !isLiveStart)
            baseSeekPosition = prevchunk.startTimeUs;
        if (!hlsmediaplaylist.o && baseSeekPosition >= l1) {
            return new Pair<>(Long.valueOf(hlsmediaplaylist.k + (long) hlsmediaplaylist.r.size()), Integer.valueOf(-1));
        }
        // Converts the position to playlist-relative time, the scale of the r values.
        long baseSeekTimeUs = baseSeekPosition - startOfFirstChunk;

        boolean flag1;
        if (!playlistTracker.e() || prevchunk == null) {
            flag1 = true;
        } else {
            flag1 = false;
        }
        // The last argument is true unless playlistTracker.e() holds and a previous chunk exists.
        // A negative result skips the part search and leaves the part at -1.
        int segmentIndex = VideoDefaults.binarySearchFloor(hlsmediaplaylist.r, Long.valueOf(baseSeekTimeUs), flag1);

        long chunkSequenceNumber = (long) segmentIndex + hlsmediaplaylist.k;

        if (segmentIndex >= 0) {
            HlsMediaPlaylist.c segment = (HlsMediaPlaylist.c) hlsmediaplaylist.r.get(segmentIndex);
            List parts;

            // Inside the found segment's span, which ends at r + p (the end the iterator reports),
            // its own parts are searched; beyond it, the trailing parts are searched instead.
            if (baseSeekTimeUs < segment.r + segment.p) {
                parts = segment.z;
            } else {
                parts = hlsmediaplaylist.s;
            }

            for (int j = 0; j < parts.size(); j++) {
                HlsMediaPlaylist.a_2 part = (HlsMediaPlaylist.a_2) parts.get(j);

                // Only the first part covering the time is considered. If its y flag is unset the
                // search stops with part -1, so the whole segment is loaded.
                if (baseSeekTimeUs < part.r + part.p) {
                    if (part.y) {
                        long l2;

                        // A trailing part is numbered one past the found segment, which matches
                        // createChunkCursors reading playlist.s once the index reaches the size of
                        // r.
                        if (parts == hlsmediaplaylist.s) {
                            l2 = 1L;
                        } else {
                            l2 = 0L;
                        }

                        chunkSequenceNumber += l2;

                        pos = j;
                    }
                    break;
                }
            }
        }

        return new Pair<>(Long.valueOf(chunkSequenceNumber), Integer.valueOf(pos));
    }

    @Nullable
    public final UploadProgressListener createEncryptionKeyChunk(@Nullable Uri uri, int i) {
        if (uri == null)
            return null;
        byte[] cachedKey = keyCache.entries.remove(uri);
        if (cachedKey != null) {
            // The cached entry is removed and put straight back, so it stays in the cache.
            keyCache.entries.put(uri, cachedKey);
            return null;
        }
        Map<String, String> map = Collections.emptyMap();
        // The request starts at position 0 with length -1 and an empty header map.
        DataSpec spec = new DataSpec(uri, 0L, 1, null, map, 0L, -1L, null, 1, null);
        return new HlsSegmentChunk(keyDataSource, spec, playlistFormats[i], trackSelection.getSelectionReason(),
                trackSelection.getSelectionData(), keyBytes);
    }

    @VisibleForTesting
    public static final class PlaylistMediaChunkIterator extends BaseLongCursor {

        public final long startTimeUs;
        public final List<HlsMediaPlaylist.d> segments;

        public PlaylistMediaChunkIterator(long startTimeUs, List segments) {
            // The index range runs from 0 to size - 1, so an empty list gives an iterator with no
            // valid position.
            super(0L, segments.size() - 1);
            this.startTimeUs = startTimeUs;
            this.segments = segments;
        }

        @Override
        public final long getChunkStartTimeUs() {
            checkInRange();
            // The start adds the playlist base to the entry's r; the end below also adds p.
            return startTimeUs + segments.get((int) current).r;
        }

        @Override
        public final long getChunkEndTimeUs() {
            checkInRange();
            HlsMediaPlaylist.d segment = segments.get((int) current);
            return startTimeUs + segment.r + segment.p;
        }
    }

    public static final class HlsSegmentChunk extends ByteArrayDownloadTask {
        public byte data2[];

        public HlsSegmentChunk(com.google.android.exoplayer2.upstream.a_2 dataSource, DataSpec spec,
                               com.google.android.exoplayer2.m format, int i,
                               @Nullable Object obj, byte[] data) {
            super(dataSource, spec, format, i, obj, data);
        }
    }

    /**
     * Keeps its current track until that track is blacklisted, and always reports reason 0 and no
     * selection data.
     */
    public static final class HlsAdaptiveTrackSelection extends AbstractTrackSelection {
        public int selectedIndex;

        public HlsAdaptiveTrackSelection(FormatGroup group, int[] tracks) {
            super(group, tracks);
            int firstTrack = tracks[0];
            // Stores the position of the first eligible track's format within this selection, not
            // its index in the group.
            selectedIndex = indexOf(group.formats[firstTrack]);
        }

        @Override
        public final void updateSelectedTrack(long positionUs, long bufferedDurationUs, List queue, LongCursor[] cursors) {
            long now = SystemClock.elapsedRealtime();
            // Nothing changes while the current track is still usable.
            if (!isBlacklisted(selectedIndex, now)) {
                return;
            }
            // Fall back to the highest index that is not blacklisted
            for (int i = trackCount - 1; i >= 0; i--) {
                if (!isBlacklisted(i, now)) {
                    selectedIndex = i;
                    return;
                }
            }
            // Reached only when every track is blacklisted.
            throw new IllegalStateException();
        }

        @Override
        public final int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public final int getSelectionReason() {
            return 0;
        }

        @Override
        @Nullable
        public final Object getSelectionData() {
            return null;
        }
    }

    public static final class SegmentInfo {

        public final HlsMediaPlaylist.d segment;
        public final long start;
        public final int segmentIndex;
        public final boolean partial;

        public SegmentInfo(HlsMediaPlaylist.d segment, long start, int segmentIndex) {
            this.segment = segment;
            this.start = start;
            this.segmentIndex = segmentIndex;
            // partial is true only for a part entry whose z flag is set; whole segments are never
            // partial.
            this.partial = segment instanceof HlsMediaPlaylist.a_2 && ((HlsMediaPlaylist.a_2) segment).z;
        }
    }

    public static final class EncryptionKeyState {
        @Nullable
        public UploadProgressListener encryptionKey;
        public boolean isPending;
        @Nullable
        public Uri keyUri;

        public EncryptionKeyState() {
            encryptionKey = null;
            isPending = false;
            keyUri = null;
        }
    }

}
