/*
 * An AudioDecoderException that carries only a message.
 */
package obfuscated;

import com.google.android.exoplayer2.audio.AudioDecoderException;

public final class CustomAudioDecoderException extends AudioDecoderException {
    public CustomAudioDecoderException(String message) {
        super(message);
    }
}
