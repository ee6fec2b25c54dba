package obfuscated

/**
 * Adds no members to ScreenComponent; it only gives the type a separate name.
 */
interface ScopedNodeQuery : ScreenComponent
