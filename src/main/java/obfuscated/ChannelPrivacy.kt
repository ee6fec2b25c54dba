package obfuscated

/** The channel privacy types under the name the channel-details callers use (the same keys as ChannelVisibility). */
typealias ChannelPrivacy = ChannelVisibility
