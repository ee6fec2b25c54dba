/*
 * Groups one sync job's record, timing, count, expiry and size with an entries list that starts
 * empty and can be changed.
 */
package obfuscated

internal class SyncJob(
        val state: ChannelRecord,
        val enabled: Boolean,
        comment: String,
        val startTime: Long,
        val endTime: Long,
        val count: Int,
        val expiresAt: Long?,
        val sizeBytes: Long
) {
    val entries = ArrayList<Any>()
}
