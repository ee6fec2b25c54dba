/*
 * Reads the file's size once and opens a read stream on it at construction, so a missing file
 * throws FileNotFoundException right away. It also builds the cache key "absolute path-length",
 * for example "/data/v.mp4-2048", and a "filename" attribute.
 */
package obfuscated;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class FileCacheKey {
   public long length;
   public InputStreamWrapper digestStream;
   public String cacheKey;
   public HashMap attributes;

   public FileCacheKey(@NotNull File file) throws FileNotFoundException {
      this.length = file.length();
      this.digestStream = new InputStreamWrapper(new FileInputStream(file));
      this.cacheKey = String.format("%s-%d", file.getAbsolutePath(), this.length);
      HashMap attributes = new HashMap();
      this.attributes = attributes;
      attributes.put("filename", file.getName());
   }
}
