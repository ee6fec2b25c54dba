/*
 * Runs one of two session operations, chosen by the constructor used. The two-argument constructor
 * deletes a finished session's files, and the one taking a byte array marks the session with
 * status 5. Both look the session up by id through Cache2.getSession. The delete path also uses
 * the Cache2's store to locate files from the session key, id and timestamp.
 */
package obfuscated;

public final class SessionDeleteTask implements ResultTask {
    // 0: delete the session's files, otherwise: mark the session with status 5
    public final int kind;
    public final Cache2 sessionManager;
    public final int sessionId;

    @Override
    public final Object call() {
        if (this.kind != 0) {
            this.sessionManager.getSession(this.sessionId).info.status = 5;
            return null;
        }
        Cache2 sessionManager = this.sessionManager;
        int sessionId = this.sessionId;
        SessionRecord record = sessionManager.getSession(sessionId);
        // Deletion is refused unless DurationFormatter.isCompletedStatus accepts the status. For
        // session 7 the SessionException message reads "Could not safely delete session 7 …", and
        // the exception also carries the id.
        if (!DurationFormatter.isCompletedStatus(record.info.status)) {
            throw new SessionException(String.format("Could not safely delete session %d because it is not in a terminal state.", new Object[]{Integer.valueOf(sessionId)}), sessionId);
        }
        SessionStore store = sessionManager.store;
        SessionInfo info = record.info;
        String str = info.key;
        int i = record.sessionId;
        long j = info.timestamp;
        // The session file path is built from key, id and timestamp, and a missing file is skipped
        // without error.
        if (store.getSessionFile(str, i, j).exists()) {
            SessionStore.deleteFile(store.getSessionFile(str, i, j));
        }
        SessionInfo info2 = record.info;
        int i2 = info2.status;
        // The archive file is removed only for status 5 or 6, and 5 is the status the byte-array
        // constructor's task sets.
        if (i2 == 5 || i2 == 6) {
            SessionStore store2 = sessionManager.store;
            String str2 = info2.key;
            int i3 = record.sessionId;
            long j2 = info2.timestamp;
            if (store2.getArchiveFile(str2, i3, j2).exists()) {
                SessionStore.deleteFile(store2.getArchiveFile(str2, i3, j2));
            }
        }
        return null;
    }

    public SessionDeleteTask(Cache2 sessionManager,int sessionId){
        this.kind=0;
        this.sessionManager=sessionManager;
        this.sessionId=sessionId;
    }

    /**
     * The byte array is never read; it only selects kind 1.
     */
    public SessionDeleteTask(Cache2 sessionManager,int sessionId,byte[] bArr){
        this.kind=1;
        this.sessionManager=sessionManager;
        this.sessionId=sessionId;
    }
}
