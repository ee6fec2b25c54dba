/*
 * Marker interface that adds nothing to BaseMarker except a narrower type.
 */
package obfuscated

interface TypedMarker : BaseMarker
