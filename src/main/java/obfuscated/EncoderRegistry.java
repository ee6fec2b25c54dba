/*
 * Encodable root type whose static initializer builds one shared encoder, registering encoders for
 * this type, for the client event wrapper it returns and for the payload class.
 */
package obfuscated;

import com.google.firebase.encoders.annotations.Encodable;

@Encodable
public abstract class EncoderRegistry {

    public static final EventEncoder ENCODER;

    public abstract ClientEventWrapper getClientEventWrapper();

    static {
        EventEncoder.Builder builder = new EventEncoder.Builder();
        builder.register(EncoderRegistry.class, RegistryEncoder.INSTANCE);
        builder.register(ClientEventWrapper.class, WrapperEncoder.INSTANCE);
        builder.register(ClientEventPayload.class, PayloadEncoder.INSTANCE);
        ENCODER = builder.build();
    }
}
