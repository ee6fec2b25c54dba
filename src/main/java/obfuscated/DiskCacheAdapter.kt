/*
 * Adapts a DiskLruCache to the DiskCache2 interface. Each string key is stored under the hex
 * SHA-256 of its UTF-8 bytes. Each entry holds two files, with index 0 for metadata and index 1
 * for data. CacheSnapshot and CacheEditor wrap the cache's snapshot and editor and turn into each
 * other: editing a snapshot closes it first, and committing an editor reads the entry back as a
 * snapshot.
 */
package obfuscated

import obfuscated.ByteString.Companion.encodeUtf8
import java.io.IOException

class DiskCacheAdapter(
  maxSize: Long,
  directory: ChannelRecord,
  fileSystem: FileSystem,
  dispatcher: CoroutineDispatcher,
) : DiskCache2 {
  override val fileSystem = fileSystem
  @JvmField val cache = DiskLruCache(fileSystem, directory, dispatcher, maxSize)

  @Throws(IOException::class)
  override fun get(key: String): DiskCache2.Snapshot? {
    // Hashing gives a fixed-length hex name for any key, and a missing entry yields null.
    val snapshot = cache[key.encodeUtf8().sha256().hex()]
    return snapshot?.let(::CacheSnapshot)
  }

  @Throws(IOException::class)
  override fun openEditor(key: String): DiskCache2.Editor? {
    // Returns null when the cache hands out no editor for this key.
    val editor = cache.edit(key.encodeUtf8().sha256().hex())
    return editor?.let(::CacheEditor)
  }

  class CacheSnapshot(
    @JvmField val entry: DiskLruCache.DiskLruSnapshot,
  ) : DiskCache2.Snapshot {
    override val metadata get() = entry.getFile(0)
    override val data get() = entry.getFile(1)

    // closes this snapshot and opens an editor for the same key under the cache lock
    @Throws(IOException::class)
    override fun edit(): DiskCache2.Editor? = synchronized(entry.diskLruCache) {
      entry.close()
      entry.diskLruCache.edit(entry.entry.key)
    }?.let(::CacheEditor)

    @Throws(IOException::class)
    override fun close() = entry.close()
  }

  class CacheEditor(
    @JvmField val editor: DiskLruCache.DiskLruEditor,
  ) : DiskCache2.Editor {
    override val metadata @Throws(IOException::class) get() = editor.newFile(0)
    override val data @Throws(IOException::class) get() = editor.newFile(1)

    // completes the edit and reads the committed entry under the cache lock
    @Throws(IOException::class)
    override fun commit(): DiskCache2.Snapshot? = synchronized(editor.diskLruCache) {
      editor.complete(true)
      editor.diskLruCache[editor.entry.key]
    }?.let(::CacheSnapshot)

    @Throws(IOException::class)
    override fun abort() = editor.complete(false)
  }
}
