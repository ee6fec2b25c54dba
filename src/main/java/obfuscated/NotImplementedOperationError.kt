/*
 * Error type whose message defaults to a generic not-implemented text.
 */
package obfuscated

class NotImplementedOperationError(message: String = "An operation is not implemented.") :
    Error(message)
