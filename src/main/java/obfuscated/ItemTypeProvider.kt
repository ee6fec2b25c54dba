/*
 * Lets an object report its item type as an integer.
 */
package obfuscated

interface ItemTypeProvider {
    fun getItemType(): Int
}
