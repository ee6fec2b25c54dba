/*
 * Turns a string into a Uri with Uri.parse and ignores the load options.
 */
package obfuscated

import android.net.Uri

class StringToUriMapper : Mapper<String, Uri> {
    override fun map(from: String, options: BitmapLoadOptions): Uri = Uri.parse(from)
}
