package obfuscated

/**
 * A chat attachment saved on the device (written from its callers): the file's path and its mime type, as
 * FileViewModel hands it on once the download is done and the chat screens open it.
 */
data class Attachment2(@JvmField val uri: String, @JvmField val mimeType: String)
