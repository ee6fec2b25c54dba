/*
 * Narrows Gson's JsonDeserializer to a typed interface whose deserialize throws JsonParseException
 * for input it cannot convert.
 */
package obfuscated;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface JsonValueDeserializer<T> extends JsonDeserializer<T> {

    T deserialize(JsonElement node, Type type, JsonDeserializationContext context) throws JsonParseException;

}
