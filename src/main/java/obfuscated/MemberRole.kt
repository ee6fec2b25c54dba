/*
 * Pairs each member role with the id string it stands for and a label for display; ADMIN maps to
 * the id "moderator".
 */
package obfuscated

enum class MemberRole(
    val roleId: String,
    val displayableName: String,
) {
    ADMIN(roleId = "moderator", displayableName = "Admin"),
    OWNER(roleId = "owner", displayableName = "Owner"),
    SUBSCRIBER(roleId = "user", displayableName = ""),
    GUEST(roleId = "guest", displayableName = "Guest"),
    ANONYMOUS(roleId = "anonymous", displayableName = "Anonymous"),
    MEMBER(roleId = "member", displayableName = ""),
}
