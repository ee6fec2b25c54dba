/*
 * Marker interface with a covariant result type R and no members.
 */
package obfuscated

interface Outcome<out R>
