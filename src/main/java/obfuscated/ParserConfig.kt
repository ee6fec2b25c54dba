/*
 * Holds a ServiceConfig and a ResponseParser together as read-only properties.
 */
package obfuscated

class ParserConfig(
    val config: ServiceConfig,
    val parser: ResponseParser
)
