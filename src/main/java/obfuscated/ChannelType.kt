package obfuscated

/** The channel types under the name some callers use (the same keys as ChannelVisibility). */
typealias ChannelType = ChannelVisibility
