/*
 * Creates s88 encoders for a name, an encoding and a value mapper. It only does so for encodings
 * in the set given at construction, and every encoder it creates shares the same config and
 * output-options objects.
 */
package obfuscated;

import java.util.Set;

public final class EncoderFactory implements q88
{
    public final p88 encoderConfig;
    public final u88 outputOptions;
    public final Set<l22> supportedEncodings;
    
    public EncoderFactory(final Set<l22> supportedEncodings, final p88 encoderConfig, final u88 outputOptions) {
        this.supportedEncodings = supportedEncodings;
        this.encoderConfig = encoderConfig;
        this.outputOptions = outputOptions;
    }
    
    @Override
    public final n88 a(final String name, final l22 encodingInfo, final h78 valueMapper) {
        // Membership is tested with the set's contains; an encoding outside the set throws
        // IllegalArgumentException, and the message lists the supported encodings.
        if (this.supportedEncodings.contains(encodingInfo)) {
            return new s88<>(this.encoderConfig, name, encodingInfo, valueMapper, this.outputOptions);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encodingInfo, this.supportedEncodings));
    }
}
