/*
 * Fallback encoder whose a method never returns normally: it throws EncodingException naming the
 * value's canonical class name, as in "Couldn't find encoder for type java.lang.Object".
 */
package obfuscated;

import com.google.firebase.encoders.EncodingException;

public final class ThrowingEncoder implements vr5 {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    @Override
    public final void a(Object value, Object encoderContext) {
        // A context that is not a wr5 throws ClassCastException first, and a null value throws
        // NullPointerException at getClass.
        wr5 objectEncoderContext = (wr5) encoderContext;
        JsonWriterRegistry.DateSerializer dateSerializer = JsonWriterRegistry.DATE_SERIALIZER;
        throw new EncodingException(StringBuilderFactory.create("Couldn't find encoder for type ").append(value.getClass().getCanonicalName()).toString());
    }
}
