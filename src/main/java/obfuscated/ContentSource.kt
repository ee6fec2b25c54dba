/*
 * Declares a source that hands out a list of TypedValueStore items.
 */
package obfuscated

interface ContentSource {
  fun getItems(): List<TypedValueStore>
}
