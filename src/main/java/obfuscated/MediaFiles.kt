/*
 * Provides a timestamp file-name format and a filter that keeps only existing, non-empty files.
 */
package obfuscated

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object MediaFiles {
    val FILE_NAME_FORMAT = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)

    fun validFileOrNull(file: File?): File? =
        file?.takeIf { it.exists() && it.length() > 0 }
}
