/*
 * Empty sealed base class; only its own module and package may extend it.
 */
package obfuscated

public sealed class PrivateConstructorBase
