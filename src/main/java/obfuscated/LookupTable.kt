/*
 * Holds LookupEntry values keyed by integer id in a read-only map.
 */
package obfuscated

class LookupTable(val itemsById: Map<Int, LookupEntry>)
