package obfuscated

internal class CategoryItem {
    /**
     * Every CategoryItem equals every other, since there are no fields to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CategoryItem
    }

    // Every instance holds the same (empty) values, so all share one hash code.
    override fun hashCode(): Int = 0

    override fun toString(): String = "CategoryItem(id=null, name=null, imageUrl=null, category=null)"
}
