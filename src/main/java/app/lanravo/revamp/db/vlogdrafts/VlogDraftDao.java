package app.lanravo.revamp.db.vlogdrafts;

import androidx.room.Dao;

/**
 * This interface declares no methods, so insertDraft and getAllDrafts can only be reached through
 * the VlogDraftDao_Impl type.
 */
@Dao
public interface VlogDraftDao {
}
