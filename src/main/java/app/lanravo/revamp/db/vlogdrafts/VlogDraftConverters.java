package app.lanravo.revamp.db.vlogdrafts;

import androidx.room.TypeConverter;

import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.utils.GsonUtils;

import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

/**
 * The type converters of {@link VlogDraftDb}: the post list of a draft as JSON. Lists of strings
 * go through {@link StringConverter}.
 */
public class VlogDraftConverters {

    @TypeConverter
    public static String fromLanraVoList(List<LanraVo> list) {
        return LanraVoConverter.toJson(list);
    }

    @TypeConverter
    public static List<LanraVo> toLanraVoList(String json) {
        if (json == null) {
            return Collections.emptyList();
        }
        return (List<LanraVo>) GsonUtils.INSTANCE.fromJsonType(json, new TypeToken<List<LanraVo>>() {
        }.getType());
    }
}
