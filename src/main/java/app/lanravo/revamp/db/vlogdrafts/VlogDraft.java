package app.lanravo.revamp.db.vlogdrafts;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.lanravo.revamp.model.beans.LanraVo;

import java.util.List;

/**
 * A saved, not yet published vlog: the picked posts and the publish-screen choices. Table
 * `vlogDraft` of {@link VlogDraftDb}; the columns follow the fields in this order.
 */
@Entity(tableName = "vlogDraft")
public class VlogDraft {
    @PrimaryKey
    public int draftId;
    public List<LanraVo> mLanraVoList;
    public String trailName;
    public String languageId;
    public String languageName;
    public String firstCharacter;
    public String tabCategoryId;
    public List<String> customTags;

    public VlogDraft(int draftId, List<LanraVo> mLanraVoList, String trailName, String languageId, String languageName,
                     String firstCharacter, String tabCategoryId, List<String> customTags) {
        this.draftId = draftId;
        this.mLanraVoList = mLanraVoList;
        this.trailName = trailName;
        this.languageId = languageId;
        this.languageName = languageName;
        this.firstCharacter = firstCharacter;
        this.tabCategoryId = tabCategoryId;
        this.customTags = customTags;
    }
}
