package obfuscated

/**
 * Written from its caller (the capture screen's template list): reorder() changes the order of a fetched list in
 * place, before both of the list's adapters copy it (so their positions match). Judgement: a shuffle, so each visit
 * shows the templates in a new order; the tree names no order key for them.
 */
object ListUtils {
    @JvmStatic
    fun <T> reorder(list: MutableList<T>?) {
        list?.shuffle()
    }
}
