/*
 * Contract for decoding a metadata input buffer into Metadata; as annotated, the result may be
 * null.
 */
package obfuscated;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;

public interface MetadataDecoder {
    @Nullable
    Metadata decodeMetadata(MetadataInputBuffer metadataInputBuffer);
}
