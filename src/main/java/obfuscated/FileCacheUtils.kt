package obfuscated

import java.io.File

open class FileCacheUtils : CommonUtils3() {
    companion object {
        @JvmStatic
        fun resolveImageCacheDir(file: File): File {
            var cacheDir = File("image_cache")
            val path = cacheDir.path
            var separatorIndex = path.indexOf(File.separatorChar, 0)
            // Length of the root prefix of the cache path; zero when it is relative
            val rootLength = if (separatorIndex == 0) {
                if (path.length > 1 && path[1] == File.separatorChar) {
                    val hostEnd = path.indexOf(File.separatorChar, 2)
                    if (hostEnd >= 0) {
                        separatorIndex = path.indexOf(File.separatorChar, hostEnd + 1)
                        if (separatorIndex >= 0) separatorIndex + 1 else path.length
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else if (separatorIndex <= 0 || path[separatorIndex - 1] != ':') {
                if (separatorIndex == -1 && path.contains(':')) path.length else 0
            } else {
                separatorIndex + 1
            }
            if (rootLength <= 0) {
                val oldPath = file.toString()
                // A path without a trailing separator gets one inserted, so "cache" becomes "cache/image_cache".
                // Paths already ending in a separator are joined as they are, so "/" becomes "/image_cache".
                cacheDir = if (oldPath.isNotEmpty() && !oldPath.endsWith(File.separatorChar)) {
                    File(StringBuilderFactory.create(oldPath).append(File.separatorChar).append(cacheDir).toString())
                } else {
                    File(oldPath + cacheDir)
                }
            }
            return cacheDir
        }

        @JvmStatic
        fun getFileExtension(file: File): String = file.name.substringAfterLast('.', "")
    }
}
