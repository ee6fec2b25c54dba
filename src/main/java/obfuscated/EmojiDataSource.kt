package obfuscated

import javax.inject.Inject

/**
 * The dispatcher provider HandshakeConfig holds (AppComponent2 creates it with no arguments);
 * HandshakeResponseConsumer only checks that it is there. Written from those callers.
 */
class EmojiDataSource @Inject constructor()
