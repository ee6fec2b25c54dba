/*
 * Writes a Boolean through the JsonValueWriter it is given. The class holds no state, so the one
 * shared INSTANCE serves every call.
 */
package obfuscated;

import java.io.IOException;

public final class BooleanEncoder
implements TypedCallback {
    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // Both casts fail with ClassCastException unless the caller passes a Boolean and a
        // JsonValueWriter.
        Boolean value = (Boolean) object;
        JsonValueWriter writer = (JsonValueWriter) object2;
        JsonWriterRegistry.Companion companion = JsonWriterRegistry.Companion;
        writer.write(value);
    }
}
