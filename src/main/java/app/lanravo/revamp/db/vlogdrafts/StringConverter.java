/*
 * Both converters go through the shared GsonUtils instance, so lists written by toJson are read
 * back by fromJson with the same settings.
 */
package app.lanravo.revamp.db.vlogdrafts;

import androidx.room.TypeConverter;

import app.lanravo.revamp.utils.GsonUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Room type converters that store a List<String> as JSON.
 */
public class StringConverter {

    @TypeConverter
    public static String toJson(List<String> list) {
        return GsonUtils.INSTANCE.toJson(list);
    }

    @TypeConverter
    public static List<String> fromJson(String json) {
        // A NULL column becomes Collections.emptyList(), which is immutable, so adding to the
        // result of that branch throws UnsupportedOperationException.
        if (json == null) {
            return Collections.emptyList();
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds a list
        // of String rather than untyped objects.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return (List<String>) GsonUtils.INSTANCE.fromJsonType(json, type);
    }
}
