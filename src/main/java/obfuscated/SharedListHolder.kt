package obfuscated

object SharedListHolder {
    /**
     * A single list for the whole process, shared by every caller: the feed languages the
     * language sheet built from the handshake, reused the next time it opens.
     */
    val languages = ArrayList<Language>()
}
