package obfuscated

/**
 * Analytics codes of the media kinds a chat's details screens list: 1 image, 2 video, 3 audio, 4 doc (files),
 * 5 link, 6 any other kind. [codeOf] takes an attachment type key and throws for one without a code.
 */
object ChatMediaTypes {
    private val names = listOf("image", "video", "audio", "doc", "link", "other")

    fun nameOf(code: Int): String = names.getOrElse(code - 1) { throw IllegalArgumentException("No media type $code") }

    fun codeOf(key: String): Int = when (key) {
        "image" -> 1
        "video" -> 2
        "audio" -> 3
        "file" -> 4
        "link" -> 5
        else -> throw IllegalArgumentException("No media type code for $key")
    }
}
