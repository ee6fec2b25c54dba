package app.lanravo.revamp.db.vlogdrafts;

import androidx.room.Dao;

import java.util.List;

/**
 * The saved vlog drafts (VlogDraftDao_Impl runs the queries).
 */
@Dao
public interface VlogDraftDao {
    long insertDraft(VlogDraft draft);

    List<VlogDraft> getAllDrafts();
}
