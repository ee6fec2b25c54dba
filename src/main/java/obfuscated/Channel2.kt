package obfuscated

/**
 * Combines both channel ends, so one object can serve as both producer and consumer.
 */
public interface Channel<E> : SendChannel<E>, ReceiveChannel<E> {

    public companion object Factory {
        /**
         * Default buffer capacity, taken from the "kotlinx.coroutines.channels.defaultBuffer"
         * system property with a default of 64 and bounds 1 to Int.MAX_VALUE - 1.
         */
        public val b: Int = systemProp(
            "kotlinx.coroutines.channels.defaultBuffer",
            64, 1, Int.MAX_VALUE - 1
        )
    }
}
