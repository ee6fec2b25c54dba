package obfuscated

/**
 * A logger interface.
 */
public interface Logger4 {
    /**
     * @param tag Identifies the source of a log message.
     * @param message The message to log.
     */
    public fun logVerbose(tag: Any, message: String)

    /**
     * @param tag Identifies the source of a log message.
     * @param message The message to log.
     * @param throwable An exception to log.
     */
    public fun logErrorWithCause(tag: Any, message: String, throwable: Throwable)

    /**
     * @param tag Identifies the source of a log message.
     * @param throwable An exception to log.
     */
    public fun logThrowable(tag: Any, throwable: Throwable)

    /**
     * @param tag Identifies the source of a log message.
     * @param message The message to log.
     */
    public fun logDebug(tag: Any, message: String)

    /**
     * @param tag Identifies the source of a log message.
     * @param message The message to log.
     */
    public fun logWarning(tag: Any, message: String)

    /**
     * @param tag Identifies the source of a log message.
     * @param message The message to log.
     */
    public fun logInfo(tag: Any, message: String)
}
