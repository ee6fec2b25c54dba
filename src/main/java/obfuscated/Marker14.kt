/*
 * Empty marker interface with no members. Implementing it only tags a type.
 */
package obfuscated

interface Marker14
