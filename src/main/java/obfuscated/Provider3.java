package obfuscated;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Turns one T into a JSON node (Gson's JsonSerializer, as JsonValueDeserializer is its JsonDeserializer).
 */
public interface Provider3<T> extends JsonSerializer<T> {
    JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
