package obfuscated

/**
 * A change of the device's mobile state that the chat client passes to the push notification handler.
 */
class MobileStateUpdatedEvent
