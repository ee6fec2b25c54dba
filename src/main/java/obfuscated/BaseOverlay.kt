/*
 * Abstract BaseComponent subtype that adds no members of its own.
 */
package obfuscated

abstract class BaseOverlay : BaseComponent()
