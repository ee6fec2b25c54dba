package obfuscated

/**
 * Singleton holder for the current event handler.
 */
object EventHandlerHolder {
    /**
     * Null until a handler is assigned; readers must handle the null case.
     */
    var currentEventHandler: ChatUserListener? = null

    val logger = TagLogger("EventHandlerProvider", LoggerConfig.Defaults.instance)
}
