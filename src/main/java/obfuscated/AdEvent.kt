package obfuscated

/**
 * Ads of a zone became available (fetched and queued), so a feed may now place them.
 */
data class AdEvent(val zone: AdZone)
