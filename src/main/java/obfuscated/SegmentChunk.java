/*
 * Abstract media chunk that adds a chunk index to its superclass and requires subclasses to say
 * whether the chunk is the last one.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.util.Objects;

public abstract class SegmentChunk extends UploadProgressListener {
    public final long chunkIndex;

    public long getNextChunkIndex() {
        long j = this.chunkIndex;
        // -1 marks an unknown index and stays -1; otherwise the next index is one higher, so 7
        // gives 8.
        if (j != -1) {
            return 1 + j;
        }
        return -1L;
    }

    public abstract boolean isLastChunk();

    public SegmentChunk(com.google.android.exoplayer2.upstream.a_2 aVar, DataSpec dataSpec, com.google.android.exoplayer2.m mVar, int i, @Nullable Object obj, long j, long j2, long j3) {
        super(aVar, dataSpec, 1, mVar, i, obj, j, j2);
        // Throws NullPointerException when mVar is null.
        Objects.requireNonNull(mVar);
        this.chunkIndex = j3;
    }
}
