/*
 * Declares a generic class with no constructor parameters, properties or methods.
 */
package obfuscated

class Placeholder<T>
