package obfuscated

/** A member shown on a group row: user id, name and image. */
data class MemberEntity(val userId: String, val name: String, val image: String)
