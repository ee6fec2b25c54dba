/*
 * Decoder contract: take an input buffer, fill and queue it, then pull output. Either dequeue may
 * return null, and errors come as E.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;

public interface MediaDecoder<I, O, E extends DecoderException> {
    @Nullable
    O dequeueOutputBuffer() throws E;

    @Nullable
    I dequeueInputBuffer() throws E;

    void queueInputBuffer(I inputBuffer) throws E;

    void flush();

    void release();
}
