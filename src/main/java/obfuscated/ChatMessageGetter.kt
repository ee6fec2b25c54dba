/*
 * Maps an HttpAddress to its url, ignoring the load options.
 */
package obfuscated

class ChatMessageGetter : Mapper<HttpAddress, Any?> {
    override fun map(data: HttpAddress, options: BitmapLoadOptions): Any? {
        return data.url
    }
}
