/*
 * Injected singleton that only exposes the GroupEventTracker it is constructed with.
 */
package obfuscated

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProviderHolder @Inject constructor(
    val provider: GroupEventTracker
)
