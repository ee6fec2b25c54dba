/*
 * Exposes a query that is re-run as a Flow, listing the rows of attachment_inner_entity for one
 * message id. observeAttachmentsForMessage binds the id into a one-parameter Room query. It then
 * hands a Callable, the database and the table name to a flow builder. Each call of that Callable
 * reads every matching row through a cursor and maps its columns into an AttachmentEntity. The
 * extraData column is decoded by the shared Converters instance. The acquired query is released
 * only when the Callable is finalized, so one bound query serves every call made before then.
 */
package obfuscated;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class AttachmentInnerDaoImpl implements AttachmentDao {

    /**
     * Used both to build the flow and to run each query inside the Callable.
     */
    public final RoomDatabase database;

    /**
     * Decodes the stored extraData string into a map for every row read.
     */
    public final Converters converters = new Converters();

    public AttachmentInnerDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    @Override
    public final Flow<List<AttachmentEntity>> observeAttachmentsForMessage(String str) {
        // Acquires a query with one bind argument; index 1 below is its single ? placeholder.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM attachment_inner_entity WHERE messageId == ?", 1);
        // A null id is bound as SQL NULL, and since `messageId == NULL` is never true in SQLite,
        // that case always yields an empty list.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // The Callable below produces each emitted list; the string array names the one table it
        // reads.
        return new SafeFlow<>(new CreateFlowBlock(false, this.database, new String[]{"attachment_inner_entity"}, (Callable) new Callable<List<AttachmentEntity>>() {
            @Override
            public final void finalize() {
                query.release();
            }

            @Override
            public final List<AttachmentEntity> call() throws Exception {
                // Runs the same bound query anew on each call; the finally block closes the cursor
                // even if mapping throws.
                Cursor cursor = DBUtil.query(AttachmentInnerDaoImpl.this.database, query, false);
                try {
                    // Column indexes are looked up by name once per call, so a missing column
                    // fails here before any row is read.
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
                    int indexOfAuthorName = CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
                    int indexOfTitleLink = CursorUtil.getColumnIndexOrThrow(cursor, "titleLink");
                    int indexOfAuthorLink = CursorUtil.getColumnIndexOrThrow(cursor, "authorLink");
                    int indexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumbUrl");
                    int indexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int indexOfAssetUrl = CursorUtil.getColumnIndexOrThrow(cursor, "assetUrl");
                    int indexOfOgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "ogUrl");
                    int indexOfMimeType = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
                    int indexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
                    int indexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int indexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int indexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int indexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int indexOfFallback = CursorUtil.getColumnIndexOrThrow(cursor, "fallback");
                    int indexOfUploadFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "uploadFilePath");
                    int indexOfExtraData = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                    int indexOfStatusCode = CursorUtil.getColumnIndexOrThrow(cursor, "statusCode");
                    int indexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(cursor, "errorMessage");
                    // Presized to the cursor's row count; no matching rows gives an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ArrayList arrayList2 = arrayList;
                        // A NULL extraData column reaches stringToMap as null, and a null result
                        // aborts the whole call with IllegalStateException rather than skipping
                        // the row.
                        Map<String, Object> extraData = AttachmentInnerDaoImpl.this.converters.stringToMap(cursor.isNull(indexOfExtraData) ? null : cursor.getString(indexOfExtraData));
                        if (extraData == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                        }
                        // Nullable text columns become null on SQL NULL, while fileSize is read
                        // with getInt and no null check. The AttachmentLink is omitted only when
                        // both statusCode and errorMessage are NULL. For example, NULL statusCode
                        // with errorMessage 'timeout' still builds a link carrying 'timeout'.
                        arrayList2.add(new AttachmentEntity(cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId), cursor.isNull(indexOfMessageId) ? null : cursor.getString(indexOfMessageId), cursor.isNull(indexOfAuthorName) ? null : cursor.getString(indexOfAuthorName), cursor.isNull(indexOfTitleLink) ? null : cursor.getString(indexOfTitleLink), cursor.isNull(indexOfAuthorLink) ? null : cursor.getString(indexOfAuthorLink), cursor.isNull(indexOfThumbUrl) ? null : cursor.getString(indexOfThumbUrl), cursor.isNull(indexOfImageUrl) ? null : cursor.getString(indexOfImageUrl), cursor.isNull(indexOfAssetUrl) ? null : cursor.getString(indexOfAssetUrl), cursor.isNull(indexOfOgUrl) ? null : cursor.getString(indexOfOgUrl), cursor.isNull(indexOfMimeType) ? null : cursor.getString(indexOfMimeType), cursor.getInt(indexOfFileSize), cursor.isNull(indexOfTitle) ? null : cursor.getString(indexOfTitle), cursor.isNull(indexOfText) ? null : cursor.getString(indexOfText), cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType), cursor.isNull(indexOfImage) ? null : cursor.getString(indexOfImage), cursor.isNull(indexOfUrl) ? null : cursor.getString(indexOfUrl), cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName), cursor.isNull(indexOfFallback) ? null : cursor.getString(indexOfFallback), cursor.isNull(indexOfUploadFilePath) ? null : cursor.getString(indexOfUploadFilePath), (cursor.isNull(indexOfStatusCode) && cursor.isNull(indexOfErrorMessage)) ? null : new AttachmentLink(cursor.getInt(indexOfStatusCode), cursor.isNull(indexOfErrorMessage) ? null : cursor.getString(indexOfErrorMessage)), extraData));
                        arrayList = arrayList2;
                    }
                    return arrayList;
                } finally {
                    // Runs on normal return and on exceptions such as the IllegalStateException
                    // above.
                    cursor.close();
                }
            }
        }, null));
    }
}
