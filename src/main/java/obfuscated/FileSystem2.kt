package obfuscated

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * File operations go through this interface so another implementation can replace direct disk
 * access. SYSTEM is the default.
 */
public interface FileSystem2 {

    /**
     * Returns a source that reads [file].
     */
    @Throws(FileNotFoundException::class)
    public fun source(file: File): ByteSource

    /**
     * Returns a sink that writes [file].
     */
    @Throws(FileNotFoundException::class)
    public fun sink(file: File): Sink

    /**
     * Returns a sink that writes to the end of [file].
     */
    @Throws(FileNotFoundException::class)
    public fun appendingSink(file: File): Sink

    /**
     * Deletes [file].
     */
    @Throws(IOException::class)
    public fun delete(file: File)

    /**
     * Returns the number of bytes stored in [file].
     */
    public fun size(file: File): Long

    /**
     * Returns true if there is a file or directory at [file].
     */
    public fun exists(file: File): Boolean

    /**
     * Renames [source] to [target].
     */
    @Throws(IOException::class)
    public fun atomicMove(source: File, target: File)

    public companion object {
        // @JvmField makes SYSTEM a static field that Java reads directly, with no getter.
        @JvmField
        public val SYSTEM: FileSystem2 = SystemFileSystem()
    }

    /**
     * Deletes all files in [directory].
     */
    @Throws(IOException::class)
    public fun deleteContents(directory: File)
}
