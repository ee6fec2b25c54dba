package obfuscated

object ThreadGuard2 {
    /**
     * The original size is the one with both sides undefined (FrameSize.ZERO): the image keeps its
     * own size.
     */
    @JvmStatic
    fun isOriginalSize(size: FrameSize): Boolean = size == FrameSize.ZERO
}
