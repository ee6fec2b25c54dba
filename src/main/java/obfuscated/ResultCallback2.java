package obfuscated;

/**
 * Single-method callback that receives an EncoderContext on each update.
 */
public interface ResultCallback2 {
    void onUpdate(EncoderContext encoderContext);
}
