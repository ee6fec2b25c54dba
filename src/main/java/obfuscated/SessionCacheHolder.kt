package obfuscated

import javax.inject.Inject

/**
 * Injected holder that keeps a TvPageApi and a SessionCacheFlow together.
 */
class SessionCacheHolder @Inject constructor(
    val scope: TvPageApi, val sessionCacheFlow: SessionCacheFlow
)
