package obfuscated;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/**
 * Serializes a request object to a JSON body through the given Gson adapter.
 */
public final class JsonRequestBodyConverter<T> implements Converter {
    public static final ContentType MEDIA_TYPE;
    public static final Charset UTF_8;
    public final JsonAdapter2<T> adapter;
    public final Gson gson;

    static {
        ContentType.Companion companion = ContentType.Companion;
        // The charset in the media type matches the UTF-8 writer below.
        MEDIA_TYPE = ContentType.Companion.parse("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public JsonRequestBodyConverter(Gson gson, JsonAdapter2<T> theirTypeAdapter) {
        this.gson = gson;
        this.adapter = theirTypeAdapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        Buffer2 buffer = new Buffer2();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new BufferOutputStream(buffer), UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, (T) value);
        // Closing flushes the writer into the buffer. It must happen before readByteString, or the
        // body may be truncated.
        jsonWriter.close();
        return RequestPayload.create(MEDIA_TYPE, buffer.readByteString());
    }
}
