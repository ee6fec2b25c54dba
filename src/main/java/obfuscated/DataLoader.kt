/*
 * Contract for a suspending main-thread load returning an optional FrameSize.
 */
package obfuscated

import androidx.annotation.MainThread

interface DataLoader {
    @MainThread
    suspend fun load(): FrameSize?
}
