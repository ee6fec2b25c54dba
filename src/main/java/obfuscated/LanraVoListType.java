package obfuscated;

import com.google.gson.reflect.TypeToken;

import app.lanravo.revamp.model.beans.LanraVo;

import java.util.List;

/**
 * The subclass keeps the List<LanraVo> type argument available at runtime, which a plain List
 * class literal loses to erasure.
 */
public final class LanraVoListType extends TypeToken<List<LanraVo>> {
}
