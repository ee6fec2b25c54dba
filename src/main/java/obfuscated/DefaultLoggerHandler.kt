package obfuscated

/** The chat client's default log output, given to the client builder as its logger handler. */
class DefaultLoggerHandler private constructor() {
    companion object {
        @JvmField
        val INSTANCE = DefaultLoggerHandler()
    }
}
