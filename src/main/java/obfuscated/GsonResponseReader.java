/*
 * A Retrofit converter that turns an OkHttp response body into a T. It runs the given TypeAdapter
 * over a JsonReader created by the Gson instance, so that instance's reader settings apply.
 */
package obfuscated;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/** Reads a response body as JSON with Gson; a body with more after the document is an error. */
public final class GsonResponseReader<T> implements Converter<ResponseBody, T> {

    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public GsonResponseReader(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final T convert(ResponseBody responseBody) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(responseBody.charStream());
        T result;
        try {
            result = adapter.read(jsonReader);
            // This check runs only after a successful read. If peek finds anything other than
            // END_DOCUMENT, or fails while looking, no value is returned.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed on every exit, including when the read or the trailing check
            // throws.
            responseBody.close();
        }
        return result;
    }
}
