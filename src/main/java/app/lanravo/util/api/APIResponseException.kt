/*
 * Exception type that forwards each of the four standard constructor forms to Exception.
 */
package app.lanravo.util.api

class APIResponseException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
