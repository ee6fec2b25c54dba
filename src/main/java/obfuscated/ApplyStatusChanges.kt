/*
 * Syncs the owner's item rows with a map from user ID to status, and removes each applied entry
 * from the caller's map.
 */
package obfuscated

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyStatusChanges(private val owner: CreatorProfileOwner, private val userIdAndStatusMap: HashMap<String, Boolean?>) {
  // applies changed statuses and refreshes each changed row on the main thread
  suspend fun apply() {
    owner.items.size.let { limit ->
      for (i in 0 until limit) {
        val userId = owner.items[i].userId
        userIdAndStatusMap[userId]?.let { stat ->
          if (stat != owner.items[i].isStatus) {
            owner.items[i].setStatus(stat)
            // Removing applied entries lets the check below end the scan early; entries with a
            // null or unchanged status stay, so the loop then runs to the end.
            userIdAndStatusMap.remove(userId)
            withContext(Dispatchers.Main) {
              owner.notifyItemChanged(i)
            }
          }
        }
        if (userIdAndStatusMap.isEmpty()) return
      }
    }
  }
}
