/*
 * Member-less marker type whose key and value parameters are both covariant.
 */
package obfuscated

interface KeyValueStore<out K, out V>
