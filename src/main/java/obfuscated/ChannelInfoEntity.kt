/*
 * Holds a channel's identifiers, type, member count and name, each of which may be null.
 */
package obfuscated

data class ChannelInfoEntity(
    val cid: String?,
    val id: String?,
    val type: String?,
    val memberCount: Int?,
    val name: String?,
)
