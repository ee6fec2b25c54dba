/*
 * Callback for a chosen Language or a refresh request.
 */
package obfuscated

interface ContentListener {
    fun onSelected(language: Language)
    fun onRefresh()
}
