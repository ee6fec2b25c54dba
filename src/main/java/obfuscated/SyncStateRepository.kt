/*
 * Copies the same four fields between SyncStateRow and SyncStateData. Reads look the row up by
 * user id and give null when no row is found. Saves build a new row and hand it to insert on the
 * table.
 */
package obfuscated

/**
 * Sync state storage that maps stored sync state rows to and from the sync state model.
 */
class SyncStateRepository(
    val syncStateDao: SyncStateTable
) : SyncStateStorage {
    
    override suspend fun getSyncState(userId: String): SyncStateData? {
        return syncStateDao.findById(userId)?.let {
            SyncStateData(
                userId = it.userId,
                activeChannelIds = it.activeChannelIds,
                lastSyncedAt = it.lastSyncedAt,
                markedAllReadAt = it.markedAllReadAt
            )
        }
    }
    
    override suspend fun saveSyncState(syncState: SyncStateData) {
        syncStateDao.insert(SyncStateRow(
            userId = syncState.userId,
            activeChannelIds = syncState.activeChannelIds,
            lastSyncedAt = syncState.lastSyncedAt,
            markedAllReadAt = syncState.markedAllReadAt
        ))
    }
}
