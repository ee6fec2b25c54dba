/*
 * Serializes a ConnectionHandler into a Firebase encoder context as two fields: a count written as
 * a long and a reason written as an object. The field descriptors are built once, when the class
 * loads.
 */
package obfuscated;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements Encoder
{
    public static final LogEventDroppedEncoder INSTANCE;
    public static final FieldDescriptor eventsDroppedCountDescriptor;
    public static final FieldDescriptor reasonDescriptor;
    
    static {
        INSTANCE = new LogEventDroppedEncoder();
        final Protobuf.IntEncoding encoding = Protobuf.IntEncoding.DEFAULT;
        // Each descriptor carries one annotation, keyed in its map by its own annotation type; the
        // count's is built with 1 and the reason's with 3, both with the default int encoding.
        final Annotation annotation = new com.google.firebase.encoders.proto.a_2(1, encoding);
        final HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        eventsDroppedCountDescriptor = new FieldDescriptor("eventsDroppedCount", AnnotationMaps.copyOf(map), null);
        final Protobuf.IntEncoding encoding2 = Protobuf.IntEncoding.DEFAULT;
        final Annotation annotation2 = new com.google.firebase.encoders.proto.a_2(3, encoding2);
        final HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        reasonDescriptor = new FieldDescriptor("reason", AnnotationMaps.copyOf(map2), null);
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Both casts throw ClassCastException when the arguments are not a ConnectionHandler and
        // an ObjectEncoderContext.
        final ConnectionHandler logEventDropped = (ConnectionHandler)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        objectEncoderContext.addLong(LogEventDroppedEncoder.eventsDroppedCountDescriptor, logEventDropped.eventsDroppedCount);
        objectEncoderContext.addObject(LogEventDroppedEncoder.reasonDescriptor, logEventDropped.reason);
    }
}
