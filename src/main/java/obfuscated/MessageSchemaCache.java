/*
 * Caches one protobuf message schema per message class in a process-wide singleton. schemaFor
 * looks the class up in a concurrent map. On a miss it gets the class's message info from the
 * registry's factory and picks schema parts by three tests: whether the class extends protobuf.j,
 * whether the info is structural, and its syntax. It then builds the schema and publishes it with
 * putIfAbsent, so concurrent callers end up with one instance.
 */
package obfuscated;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaCache {
    public static final MessageSchemaCache INSTANCE = new MessageSchemaCache();
    public final MessageInfoRegistry registry;
    /**
     * Keyed by message class; its values are the schemas built in schemaFor, and no code shown
     * here removes them.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();

    public MessageSchemaCache() {
        MessageInfoRegistry messageInfoRegistry;
        try {
            messageInfoRegistry = new MessageInfoRegistry();
        } catch (Throwable th) {
            // Any failure while building the registry, checked or not, propagates unchanged out of
            // the constructor and so out of the INSTANCE initializer.
            throw sneakyThrow(th);
        }
        this.registry = messageInfoRegistry;
    }

    public final <T> MessageSchema<T> schemaFor(Class<T> cls) {
        Charset charset = com.google.protobuf.l.a;
        // A null class fails at once with a NullPointerException naming messageType.
        Objects.requireNonNull(cls, "messageType");
        MessageSchema messageSchema = (MessageSchema) this.schemaCache.get(cls);
        if (messageSchema == null) {
            MessageInfoRegistry messageInfoRegistry = this.registry;
            Objects.requireNonNull(messageInfoRegistry);
            Class<?> messageClass = com.google.protobuf.d0.a;
            // Rejects a class only if it is not a protobuf.j subclass and d0.a is non-null and not
            // a supertype of it; when d0.a is null every class passes.
            if (!com.google.protobuf.j.class.isAssignableFrom(cls)) {
                Class generatedMessageClass = com.google.protobuf.d0.a;
                if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            MessageInfo messageInfoFor = messageInfoRegistry.factory.messageInfoFor(cls);
            // Structural message info gets a y schema from the info's structure, with lite or full
            // extension support chosen by whether the class extends protobuf.j.
            if (messageInfoFor.isStructural()) {
                if (com.google.protobuf.j.class.isAssignableFrom(cls)) {
                    ProtoFieldType protoFieldType = com.google.protobuf.d0.d;
                    com.google.protobuf.h liteExtensions = ExtensionSchemaHolder.lite;
                    com.google.protobuf.h extensionSchema = ExtensionSchemaHolder.lite;
                    com.google.protobuf.v structure = messageInfoFor.getStructure();
                    messageSchema = new com.google.protobuf.y<>(protoFieldType, extensionSchema, structure);
                } else {
                    com.google.protobuf.g0 unknownFieldSchema = com.google.protobuf.d0.b;
                    com.google.protobuf.g fullExtensions = ExtensionSchemaHolder.full;
                    // The full extension schema can be absent, and building a full schema then
                    // fails instead of going on with null.
                    if (fullExtensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    com.google.protobuf.v structure2 = messageInfoFor.getStructure();
                    messageSchema = new com.google.protobuf.y<>(unknownFieldSchema, fullExtensions, structure2);
                }
            } else if (com.google.protobuf.j.class.isAssignableFrom(cls)) {
                // For protobuf.j subclasses, syntax 1 is built with the lite extension schema; any
                // other syntax passes null for extensions.
                if (messageInfoFor.getSyntax() == 1) {
                    com.google.protobuf.z newInstanceSchema = NewInstanceSchemaHolder.lite;
                    com.google.protobuf.p.b listFieldSchema = com.google.protobuf.p.b;
                    ProtoFieldType protoFieldType = com.google.protobuf.d0.d;
                    com.google.protobuf.h liteExtensions = ExtensionSchemaHolder.lite;
                    messageSchema = com.google.protobuf.x.p(messageInfoFor, newInstanceSchema, listFieldSchema, protoFieldType,
                            ExtensionSchemaHolder.lite, MapFieldSchemaHolder.lite);
                } else {
                    messageSchema = com.google.protobuf.x.p(messageInfoFor, NewInstanceSchemaHolder.lite, com.google.protobuf.p.b,
                            com.google.protobuf.d0.d, null, MapFieldSchemaHolder.lite);
                }
            } else if (messageInfoFor.getSyntax() == 1) {
                // Non-j classes mirror the lite branches with full parts, and syntax 1 again
                // requires the full extension schema to be loaded.
                FullNewInstanceSchema newInstanceSchema = NewInstanceSchemaHolder.full;
                com.google.protobuf.p.a_2 listFieldSchema = com.google.protobuf.p.a;
                com.google.protobuf.g0 unknownFieldSchema = com.google.protobuf.d0.b;
                com.google.protobuf.g fullExtensions = ExtensionSchemaHolder.full;
                if (fullExtensions == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                messageSchema = com.google.protobuf.x.p(messageInfoFor, newInstanceSchema, listFieldSchema, unknownFieldSchema,
                        fullExtensions, MapFieldSchemaHolder.full);
            } else {
                // This branch passes d0.c where the syntax-1 branch passes d0.b.
                messageSchema = com.google.protobuf.x.p(messageInfoFor, NewInstanceSchemaHolder.full, com.google.protobuf.p.a,
                        com.google.protobuf.d0.c, null, MapFieldSchemaHolder.full);
            }
            // Two threads may build a schema for the same class at once; putIfAbsent keeps the
            // first one stored and the other thread returns it, so every caller gets the same
            // instance.
            MessageSchema existing = (MessageSchema) this.schemaCache.putIfAbsent(cls, messageSchema);
            if (existing != null) {
                messageSchema = existing;
            }
        }
        return messageSchema;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
