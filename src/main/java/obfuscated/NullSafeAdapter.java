/*
 * Wraps another JSON adapter so that nulls never reach it. Reading a null token consumes it and
 * yields null, and writing null emits a JSON null, while all other values go to the delegate.
 */
package obfuscated;

import java.io.IOException;

public final class NullSafeAdapter extends JsonAdapter2<Object> {
    public final JsonAdapter2 delegate;

    public NullSafeAdapter(JsonAdapter2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader3 reader) throws IOException {
        boolean isNull;
        JsonReader3 jsonReader = reader;
        // token 9 marks a JSON null
        if (jsonReader.peek() == (byte) 9) {
            isNull = true;
        } else {
            isNull = false;
        }
        if (isNull) {
            // The null token must still be consumed, or the reader would stay on it for the next
            // read.
            jsonReader.skipValue();
            return null;
        }
        return this.delegate.read(jsonReader);
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        boolean isNull;
        JsonWriter jsonWriter = writer;
        if (value == null) {
            isNull = true;
        } else {
            isNull = false;
        }
        if (isNull) {
            jsonWriter.nullValue();
        } else {
            this.delegate.write(jsonWriter, value);
        }
    }
}
