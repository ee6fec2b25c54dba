/*
 * Maps classes to JSON writers of two kinds: encoders and typed serializers. Registering either
 * kind for a class removes any entry of the other kind, so each class has at most one writer and
 * the last registration wins. The constructor preinstalls writers for String, Boolean and Date.
 */
package obfuscated;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonWriterRegistry implements JsonConfigurator {
    public static final DateSerializer DATE_SERIALIZER = new DateSerializer();
    public ThrowingEncoder fallbackEncoder = ThrowingEncoder.INSTANCE;
    public final HashMap encoders = new HashMap<>();
    public final HashMap serializers = new HashMap<>();
    public boolean trimNulls = false;

    public static final class DateSerializer implements TypedCallback {

        public static final SimpleDateFormat DATE_FORMAT;

        static {
            // The pattern has a literal Z, and the zone is set to UTC below. For example, a Date
            // at epoch 0 formats as 1970-01-01T00:00:00.000Z.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            DATE_FORMAT = simpleDateFormat;
            // Without UTC the literal Z would be attached to local time.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void serialize(@NonNull Object obj, @NonNull Object obj2) throws IOException {
            ((JsonValueWriter) obj2).writeName(DATE_FORMAT.format((Date) obj));
        }
    }

    public JsonWriterRegistry() {
        registerSerializer(String.class, StringEncoder.INSTANCE);
        registerSerializer(Boolean.class, BooleanEncoder.INSTANCE);
        registerSerializer(Date.class, DATE_SERIALIZER);
    }

    @Override
    @NonNull
    public final JsonConfigurator register(@NonNull Class cls, @NonNull Encoder encoder) {
        this.encoders.put(cls, encoder);
        // Removing the serializer keeps the two maps disjoint; registerSerializer does the
        // reverse.
        this.serializers.remove(cls);
        return this;
    }

    @NonNull
    public final <T> JsonWriterRegistry registerSerializer(@NonNull Class<T> cls, @NonNull TypedCallback<? super T> typedCallback) {
        this.serializers.put(cls, typedCallback);
        this.encoders.remove(cls);
        return this;
    }
}
