/*
 * Marker interface that declares no members.
 */
package obfuscated

interface PlaceholderMarker
