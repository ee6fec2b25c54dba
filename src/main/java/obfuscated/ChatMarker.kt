/*
 * Declares an empty marker interface with no members.
 */
package obfuscated

interface ChatMarker {
}
