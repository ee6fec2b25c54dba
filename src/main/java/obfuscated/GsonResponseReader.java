package obfuscated;

import com.google.gson.JsonIOException;

import java.io.IOException;

/**
 * Reads a single JSON value from a response body using the adapter.
 */
public final class GsonResponseReader<T> implements BodyConverter {

    public final JsonAdapter2<T> adapter;
    public final JsonEngine gson;

    public GsonResponseReader(JsonEngine gson, JsonAdapter2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object reader) throws IOException {
        ResponseContent responseBody = (ResponseContent) reader;
        JsonReader3 jsonReader = gson.newJsonReader(responseBody.charStream());
        T result;
        try {
            result = adapter.read(jsonReader);
            // 10 is the end-of-document token
            if (jsonReader.peekToken() != 10) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed on both success and failure.
            responseBody.close();
        }
        return result;
    }
}
