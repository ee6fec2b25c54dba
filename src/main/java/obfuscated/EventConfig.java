/*
 * Builds, once at class initialisation, an encoder configuration mapping seven model classes to
 * their encoder singletons, and keeps it in the static encoder field.
 */
package obfuscated;

import com.google.firebase.encoders.annotations.Encodable;

@Encodable
public abstract class EventConfig {
    public static final EncoderConfig encoder;

    static {
        EncoderConfig.Builder builder = new EncoderConfig.Builder();
        builder.registerEncoder(EventConfig.class, ClientMetricsEncoder.INSTANCE);
        builder.registerEncoder(FeedItemData.class, LogEventEncoder.INSTANCE);
        builder.registerEncoder(LongPair.class, LongPairEncoder.INSTANCE);
        builder.registerEncoder(ItemSection.class, ItemSectionEncoder.INSTANCE);
        builder.registerEncoder(ConnectionHandler.class, LogEventDroppedEncoder.INSTANCE);
        builder.registerEncoder(ModelHolder.class, ModelHolderEncoder.INSTANCE);
        builder.registerEncoder(CacheSize.class, CacheSizeEncoder.INSTANCE);
        encoder = builder.build();
    }

    /**
     * Subclasses supply the FeedItemData instance, a type the configuration encodes with
     * LogEventEncoder.
     */
    public abstract FeedItemData event();
}
