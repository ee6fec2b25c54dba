/*
 * Defines a sealed, closeable disk cache whose subclasses supply its file system, directory,
 * snapshot and editor.
 */
package obfuscated

import coil.annotation.ExperimentalCoilApi

import java.io.Closeable

sealed class DiskCache : Closeable {

    abstract fun getFileSystem(): BufferedSource

    abstract fun getDirectory(): ChannelRecord

    @OptIn(ExperimentalCoilApi::class)
    abstract fun openSnapshot(): Snapshot?

    abstract fun openEditor(): ChannelRecord?

    @ExperimentalCoilApi
    abstract class Snapshot

}
