package obfuscated

/**
 * Marker interface.
 */
interface ActivityShareHandshake
