/*
 * Error signalling a missing Kotlin reflection implementation; only the no-argument constructor
 * supplies the default message naming the required jar.
 */
package obfuscated

class KotlinReflectionNotFoundError : Error {
    constructor() : super("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath")
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
