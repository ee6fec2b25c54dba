/*
 * Exception that StatusCheckOperator raises when a successful response arrives with a null body.
 */
package app.lanravo.util.api

class EmptyResponseException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
