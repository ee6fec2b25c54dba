/*
 * Declares an empty interface; implementing it adds no methods to a class.
 */
package obfuscated

interface ViewLayoutCallback
