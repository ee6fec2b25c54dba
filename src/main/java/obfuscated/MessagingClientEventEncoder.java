/*
 * Encodes a MessagingClientEvent by writing its clientEvent value as the single field
 * messagingClientEvent, protobuf tag 1. One shared INSTANCE is exposed, and the field descriptor
 * is built once in a static block.
 */
package obfuscated;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements ValueEncoder {

    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

    public static final FieldDescriptor MESSAGING_CLIENT_EVENT_DESCRIPTOR;

    static {
        Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;
        // Tag 1 with the default int encoding becomes an AtProtobuf annotation, stored under its
        // annotation type in the descriptor's property map.
        Annotation annotation = AtProtobuf.builder().tag(1).intEncoding(intEncoding).build();
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        MESSAGING_CLIENT_EVENT_DESCRIPTOR = new FieldDescriptor("messagingClientEvent", PropertyMaps.copyOf(map), null);
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Any argument that is not a MessagingClientEvent fails here with ClassCastException.
        MessagingClientEvent event = (MessagingClientEvent) obj;
        ((ObjectEncoderContext) context).add(MESSAGING_CLIENT_EVENT_DESCRIPTOR, event.clientEvent);
    }
}
