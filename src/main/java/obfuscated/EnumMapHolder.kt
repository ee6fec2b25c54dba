/*
 * Wraps an EnumMap from KeyType to ValueType, kept as the same mutable reference.
 */
package obfuscated

import java.util.EnumMap

class EnumMapHolder(val entries: EnumMap<KeyType, ValueType>)
