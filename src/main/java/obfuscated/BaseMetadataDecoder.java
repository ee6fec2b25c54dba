/*
 * Shared base for ExoPlayer metadata decoders. decode takes the input buffer's ByteBuffer and
 * hands it to the subclass's decodeMetadata. The key, tag and description getters return null
 * unless a subclass overrides them.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.ByteBuffer;
import java.util.Objects;

public abstract class BaseMetadataDecoder implements MetadataDecoder {
    @Nullable
    public abstract Metadata decodeMetadata(MetadataInputBuffer metadataInputBuffer, ByteBuffer byteBuffer);

    @Override
    @Nullable
    public Metadata decode(MetadataInputBuffer metadataInputBuffer) {
        ByteBuffer byteBuffer = metadataInputBuffer.p;
        Objects.requireNonNull(byteBuffer);
        // True only for a buffer at position 0 that is backed by an accessible array at offset 0.
        boolean z = byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0;
        Assertions.b(z);
        // When r() is true, no decoding happens and null is returned.
        return metadataInputBuffer.r() ? null : decodeMetadata(metadataInputBuffer, byteBuffer);
    }

    public abstract void handleError(Throwable th, Throwable th2);

    @Nullable
    public String getKey() {
        return null;
    }

    @Nullable
    public String getTag() {
        return null;
    }

    @Nullable
    public String getDescription() {
        return null;
    }
}
