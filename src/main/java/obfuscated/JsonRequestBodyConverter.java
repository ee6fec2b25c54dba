/*
 * Converts a request value to a JSON RequestBody for retrofit. The constructor chosen sets either
 * the Moshi adapter or the Gson pair, and convert writes with whichever is present into an okio
 * Buffer. The bytes are then sent with the UTF-8 JSON media type.
 */
package obfuscated;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

/**
 * Writes a request body as JSON, with the Moshi adapter it was made with or with Gson and its type
 * adapter.
 */
public final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final JsonAdapter<T> jsonAdapter;
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public JsonRequestBodyConverter(JsonAdapter<T> jsonAdapter) {
        this.jsonAdapter = jsonAdapter;
        this.gson = null;
        this.adapter = null;
    }

    public JsonRequestBodyConverter(Gson gson, TypeAdapter<T> theirTypeAdapter) {
        this.jsonAdapter = null;
        this.gson = gson;
        this.adapter = theirTypeAdapter;
    }

    @Override
    public final RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // A non-null Moshi adapter takes priority; otherwise gson and adapter must both be set, as
        // the Gson constructor does.
        if (jsonAdapter != null) {
            jsonAdapter.toJson(com.squareup.moshi.JsonWriter.of(buffer), value);
        } else {
            // Characters are encoded as UTF-8 through the writer into the buffer's output stream.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
            this.adapter.write(jsonWriter, value);
            // Closing flushes the writer's pending characters into the buffer; without it,
            // readByteString below could miss the end of the JSON.
            jsonWriter.close();
        }
        // readByteString takes all written bytes out of the buffer.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
