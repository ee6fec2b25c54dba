/*
 * Callback interface that receives ExoPlayer Metadata objects.
 */
package obfuscated;

import com.google.android.exoplayer2.metadata.Metadata;

public interface MetadataListener {
   void onMetadata(Metadata metadata);
}
