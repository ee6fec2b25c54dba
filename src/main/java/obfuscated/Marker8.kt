/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package obfuscated

interface Marker8
