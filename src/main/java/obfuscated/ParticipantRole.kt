package obfuscated

/** A group member's role under the name the admin section uses (the same roles as MemberRole). */
typealias ParticipantRole = MemberRole
