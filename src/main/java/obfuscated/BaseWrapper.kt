/*
 * An open subclass of CollectionUtils that adds no members.
 */
package obfuscated

open class BaseWrapper : CollectionUtils() {
}
