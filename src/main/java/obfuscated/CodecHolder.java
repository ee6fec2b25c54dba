/*
 * Wraps a single MediaCodec reference in a final field.
 */
package obfuscated;

import android.media.MediaCodec;

public final class CodecHolder {
    public final MediaCodec codec;

    public CodecHolder(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
    }
}
