/*
 * Creates two map-field schemas once, at class initialization: the full one by reflective lookup
 * and no-arg construction, the lite one directly.
 */
package obfuscated;

import com.google.protobuf.MapFieldSchema;
import com.google.protobuf.MapFieldSchemaLite;

public final class ProtoSchemas {
    public static final MapFieldSchema fullSchema;
    public static final MapFieldSchemaLite liteSchema;

    static {
        // Loaded reflectively; stays null when the full runtime is not present.
        MapFieldSchema schema = null;
        // Any failure in lookup, construction or cast is swallowed, leaving the local null.
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            schema = (MapFieldSchema) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        fullSchema = schema;
        liteSchema = new MapFieldSchemaLite();
    }
}
