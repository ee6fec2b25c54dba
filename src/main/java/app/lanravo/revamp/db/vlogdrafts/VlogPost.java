package app.lanravo.revamp.db.vlogdrafts;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * The publish details of a vlog made in the recorder: title, tags, language, category, cover and
 * whether the video is already compiled. Table `vlogPost` of {@link VlogDraftDb}.
 */
@Entity(tableName = "vlogPost")
public class VlogPost {
    @PrimaryKey
    public int draftId;
    public String trailName;
    public List<String> customTags;
    public String languageId;
    public String categoryId;
    public boolean isFromVlog;
    public boolean isAlreadyCompiled;
    public String coverFilePath;
    public String userIdArray;
}
