/*
 * Room type converters that store a List<String> as JSON text through JsonEncoder2.instance and
 * read it back; a null column reads as an empty immutable list.
 */
package obfuscated;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public final class StringListConverter {
    @TypeConverter
    public static List<String> stringToList(String value) {
        if (value == null) {
            return Collections.emptyList();
        }
        // The anonymous TypeToken keeps the generic element type, so the parsed list holds
        // strings.
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        return (List) JsonEncoder2.instance.fromJson(value, listType);
    }

    @TypeConverter
    public static String listToString(List<String> someObjects) {
        return JsonEncoder2.instance.toJson(someObjects);
    }
}
