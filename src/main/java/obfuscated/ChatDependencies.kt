/*
 * Holds a Client and a ClassCacheHolder together as two read-only properties.
 */
package obfuscated

class ChatDependencies(
    val client: Client,
    val settings: ClassCacheHolder
)
