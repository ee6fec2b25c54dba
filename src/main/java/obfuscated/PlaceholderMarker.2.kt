package obfuscated

/**
 * Declares no members, so implementing it requires nothing.
 */
interface PlaceholderMarker {
}
