package obfuscated;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

public final class JsonRequestBodyConverter<T> implements Converter {
    public static final ContentType MEDIA_TYPE;

    public final JsonAdapter<T> jsonAdapter;

    static {
        ContentType.Companion companion = ContentType.companion;
        MEDIA_TYPE = ContentType.Companion.get("application/json; charset=UTF-8");
    }

    public JsonRequestBodyConverter(JsonAdapter<T> jsonAdapter) {
        this.jsonAdapter = jsonAdapter;
    }

    /**
     * The whole value is serialized into memory before the body is built, so an adapter exception
     * surfaces here. The content type is always JSON in UTF-8.
     */
    @Override
    public final Object convert(Object value) throws IOException {
        Buffer2 buffer = new Buffer2();
        BufferJsonWriter writer = new BufferJsonWriter(buffer);
        jsonAdapter.toJson(writer, (T) value);
        return HttpBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
