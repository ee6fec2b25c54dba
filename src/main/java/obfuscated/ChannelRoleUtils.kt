package obfuscated

/** Channel role checks (written from its callers). */
object ChannelRoleUtils {
    /** Whether [role] may manage the group: its owner or an admin. */
    @JvmStatic
    fun isManager(role: MemberRole): Boolean = role == MemberRole.OWNER || role == MemberRole.ADMIN
}
