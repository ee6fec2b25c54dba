package obfuscated

/** Selector that maps a [ChannelMembersHolder] to its [ChannelMember]s */
internal val MembersSelector = { it: ChannelMembersHolder -> it.members }
