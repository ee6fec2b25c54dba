package obfuscated

/**
 * Analytics labels of the join-group sheet (written from JoinGroupBottomSheetFragment, its only caller, which logs
 * code 1 as the item name and code 4 as the item type of each button tap). The names are this build's wording.
 */
object AnalyticsLabels {
    fun nameOf(code: Int): String = when (code) {
        1 -> "join_group_sheet"
        4 -> "bottom_sheet"
        else -> throw IllegalArgumentException("No analytics label $code")
    }
}
