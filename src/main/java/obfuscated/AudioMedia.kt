package obfuscated

/**
 * What a chat audio message row shows (AudioPlayerBindingImpl): its title and an image.
 */
class AudioMedia(@JvmField val title: String?, @JvmField val imageUrl: String?)
