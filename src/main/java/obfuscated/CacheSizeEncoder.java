/*
 * Encodes cache-size metrics as two integer fields using the Firebase encoders. The static block
 * builds one FieldDescriptor per field, each carrying an annotation built from a field number (1
 * for the current size, 2 for the maximum) and the default integer encoding. encode then writes
 * both values of a CacheSizeMetrics into the supplied ObjectEncoderContext. The shared INSTANCE
 * holds no state.
 */
package obfuscated;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class CacheSizeEncoder implements ValueEncoder {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor currentCacheSizeDescriptor;
    public static final FieldDescriptor maxCacheSizeDescriptor;

    static {
        Protobuf.IntEncoding encoding = Protobuf.IntEncoding.DEFAULT;
        Annotation annotation = new com.google.firebase.encoders.proto.a_2(1, encoding);
        HashMap hashMap = new HashMap<>();
        // The map is keyed by the annotation's type, so a lookup of a descriptor by annotation
        // class finds it.
        hashMap.put(annotation.annotationType(), annotation);
        currentCacheSizeDescriptor = new FieldDescriptor("currentCacheSizeBytes", MapCopies.immutableCopy(hashMap), null);
        Protobuf.IntEncoding encoding2 = Protobuf.IntEncoding.DEFAULT;
        Annotation annotation2 = new com.google.firebase.encoders.proto.a_2(2, encoding2);
        HashMap hashMap2 = new HashMap<>();
        hashMap2.put(annotation2.annotationType(), annotation2);
        maxCacheSizeDescriptor = new FieldDescriptor("maxCacheSizeBytes", MapCopies.immutableCopy(hashMap2), null);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast, so only CacheSizeMetrics paired with an ObjectEncoderContext is
        // accepted; the current size is written before the maximum.
        CacheSizeMetrics metrics = (CacheSizeMetrics) obj;
        ((ObjectEncoderContext) obj2).add(currentCacheSizeDescriptor, metrics.currentCacheSizeBytes);
        ((ObjectEncoderContext) obj2).add(maxCacheSizeDescriptor, metrics.maxCacheSizeBytes);
    }
}
