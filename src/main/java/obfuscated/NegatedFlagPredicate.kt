/*
 * A predicate that is true only for items that are not flagged.
 */
package obfuscated

object NegatedFlagPredicate : (FlaggedItem) -> Boolean {
    override fun invoke(element: FlaggedItem): Boolean {
        return !element.isFlagged()
    }
}
