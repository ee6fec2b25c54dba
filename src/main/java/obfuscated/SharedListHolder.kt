package obfuscated

object SharedListHolder {
    /**
     * A single list for the whole process, shared by every caller, that accepts any value
     * including null.
     */
    val cache = ArrayList<Any?>()
}
