/*
 * Injectable holder that pairs a TvPageApi with a SessionCacheFlow.
 */
package obfuscated

import javax.inject.Inject

class SessionCacheProvider @Inject constructor(
    val sessionCache: TvPageApi,
    val sessionCacheFlow: SessionCacheFlow
)
