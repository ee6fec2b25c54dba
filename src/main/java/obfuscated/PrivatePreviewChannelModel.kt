/*
 * Immutable preview data for a private channel. Only name may be null, and the member count is
 * kept as a String.
 */
package obfuscated

data class PrivatePreviewChannelModel(
    val id: String,
    val name: String?,
    val description: String,
    val membersCount: String,
    val createdBy: String,
    val imageUrl: String
)
