/*
 * Declares no members of its own; it only extends Marker, so implementers share that type.
 */
package obfuscated

interface ChatEventBase : Marker
