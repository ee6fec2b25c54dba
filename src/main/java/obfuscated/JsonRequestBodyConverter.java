package obfuscated;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/**
 * Serializes a request object to a JSON body, through the given Moshi adapter or through the given
 * Gson adapter.
 */
public final class JsonRequestBodyConverter<T> implements Converter {
    public static final ContentType MEDIA_TYPE;
    public static final Charset UTF_8;

    public final JsonAdapter<T> jsonAdapter;
    public final JsonAdapter2<T> adapter;
    public final Gson gson;

    static {
        ContentType.Companion companion = ContentType.companion;
        // The charset in the media type matches the UTF-8 writer below.
        MEDIA_TYPE = ContentType.Companion.get("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public JsonRequestBodyConverter(JsonAdapter<T> jsonAdapter) {
        this.jsonAdapter = jsonAdapter;
        this.gson = null;
        this.adapter = null;
    }

    public JsonRequestBodyConverter(Gson gson, JsonAdapter2<T> theirTypeAdapter) {
        this.jsonAdapter = null;
        this.gson = gson;
        this.adapter = theirTypeAdapter;
    }

    /**
     * The whole value is serialized into memory before the body is built, so an adapter exception
     * surfaces here. The content type is always JSON in UTF-8.
     */
    @Override
    public final Object convert(Object value) throws IOException {
        Buffer2 buffer = new Buffer2();
        if (this.gson != null) {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new BufferOutputStream(buffer), UTF_8);
            JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
            this.adapter.write(jsonWriter, (T) value);
            // Closing flushes the writer into the buffer. It must happen before readByteString, or
            // the body may be truncated.
            jsonWriter.close();
            return RequestPayload.create(MEDIA_TYPE, buffer.readByteString());
        }
        BufferJsonWriter writer = new BufferJsonWriter(buffer);
        jsonAdapter.toJson(writer, (T) value);
        return HttpBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
