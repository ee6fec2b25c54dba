/*
 * Declares an empty abstract base class with no members.
 */
package obfuscated

abstract class BaseWithDefaults
