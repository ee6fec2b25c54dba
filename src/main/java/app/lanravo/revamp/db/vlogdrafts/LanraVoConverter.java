package app.lanravo.revamp.db.vlogdrafts;

import androidx.room.TypeConverter;

import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.utils.GsonUtils;

import java.util.List;

/**
 * This class only writes. getAllDrafts in VlogDraftDao_Impl parses mLanraVoList back itself.
 */
public class LanraVoConverter {

    @TypeConverter
    public static String toJson(List<LanraVo> list) {
        return GsonUtils.INSTANCE.toJson(list);
    }

}
