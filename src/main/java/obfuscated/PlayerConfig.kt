package obfuscated

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance; the injector supplies all three dependencies.
 */
@Singleton
class PlayerConfig @Inject constructor(
    val loadControl: co4,
    val audioAttributes: qt,
    val bandwidthMeter: gq6
)
