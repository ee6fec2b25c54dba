/*
 * Implements file moves and metadata lookups with java.nio.file, converting each ChannelRecord to
 * an NIO path. NIO errors are mapped to java.io ones: a missing source becomes
 * FileNotFoundException, and an unsupported operation becomes IOException. metadataOrNull returns
 * null for any FileSystemException instead of throwing.
 */
package obfuscated

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

@IgnoreJRERequirement
class NioFileSystem: JvmFileSystem() {
    @Throws(IOException::class)
    override fun move(source: ChannelRecord, target: ChannelRecord) {
        try {
            // ATOMIC_MOVE with REPLACE_EXISTING makes the target hold either its old content or
            // the whole source, never a partial copy.
            Files.move(
                source.toNioPath(),
                target.toNioPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING
            )
        } catch (e: NoSuchFileException) {
            throw FileNotFoundException(e.message)
        }catch (e:UnsupportedOperationException){
            throw IOException("atomic move not supported")
        }
    }

    @Throws(IOException::class)
    override fun metadataOrNull(path: ChannelRecord): PathMetadata? {
        val nioPath = path.toNioPath()
        val attrs: BasicFileAttributes = try {
            // NOFOLLOW_LINKS reads the link itself, so a symlink reports isSymbolicLink and its
            // own size rather than its target's.
            Files.readAttributes(nioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
        } catch (e: FileSystemException) {
            // A missing path, or any other FileSystemException, yields null; other IOExceptions
            // still reach the caller.
            return null
        }
        // The link target is read only for symlinks and is kept as stored in the link, so it may
        // be a relative path.
        val symlinkTarget = if (attrs.isSymbolicLink) Files.readSymbolicLink(nioPath) else null
        val createdAt = attrs.creationTime()
        val lastModifiedAt = attrs.lastModifiedTime()
        val lastAccessedAt = attrs.lastAccessTime()
        return PathMetadata(
            isRegularFile = attrs.isRegularFile,
            isDirectory = attrs.isDirectory,
            symlinkTarget = symlinkTarget?.toString()?.let { ChannelRecord.parse(it, false) },
            size = attrs.size(),
            createdAtMillis = createdAt?.toMillisOrNull(),
            lastModifiedAtMillis = lastModifiedAt?.toMillisOrNull(),
            lastAccessedAtMillis = lastAccessedAt?.toMillisOrNull()
        )
    }

    override fun toString(): String {
        return "NioSystemFileSystem"
    }
    fun FileTime.toMillisOrNull(): Long? {
        val millis = toMillis()
        // A time of exactly 0 ms is returned as null, so a timestamp at the epoch can't be told
        // apart from an absent one.
        return millis.takeIf { it != 0L }
    }
}
