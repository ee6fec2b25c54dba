/*
 * Data class holding one field name, compared by value, as an IdentityKey.
 */
package obfuscated

data class NotExistsFilterObject(
    val fieldName: String
) : IdentityKey()
