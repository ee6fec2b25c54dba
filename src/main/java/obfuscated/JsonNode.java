/*
 * Base type for JSON tree nodes. The typed accessors return this node when it is of the requested
 * subclass and otherwise throw IllegalStateException, quoting the node's JSON; asString throws
 * UnsupportedOperationException unless a subclass overrides it. toString serializes the node
 * through a lenient JsonWriter into a string.
 */
package obfuscated;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonNode {
    public String asString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public final JsonObject asJsonObject() {
        if (this instanceof JsonObject) {
            return (JsonObject) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.mLenient = true;
            JsonStreams.write(this, jsonWriter);
            return stringWriter.toString();
        } catch (IOException e) {
            // Any IOException is rethrown as AssertionError, so toString declares no checked
            // exception.
            throw new AssertionError(e);
        }
    }

    public final JsonPrimitiveValue getAsJsonPrimitive() {
        if (this instanceof JsonPrimitiveValue) {
            return (JsonPrimitiveValue) this;
        }
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }
}
