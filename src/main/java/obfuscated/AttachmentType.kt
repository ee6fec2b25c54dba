package obfuscated

/**
 * The kinds of chat attachment the chat screens tell apart, by the type key a Stream attachment
 * carries. LINK, CAMERA and OTHER are the app's own: a link preview, a photo just taken, and any
 * kind not listed.
 */
enum class AttachmentType(val key: String) {
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio"),
    FILE("file"),
    LINK("link"),
    CAMERA("camera"),
    OTHER("other");

    companion object {
        /** The kind whose key is [type]; OTHER when none matches. */
        @JvmStatic
        fun fromType(type: String): AttachmentType = values().firstOrNull { it.key == type } ?: OTHER
    }
}

/** The same kinds under the names the attachment repositories use. */
typealias AttachmentType2 = AttachmentType
typealias AttachmentKind = AttachmentType
