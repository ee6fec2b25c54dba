package obfuscated

/**
 * One option of a poll being created (written from CreatePollActivity, PollOptionsAdapter and ClickHandler7): its
 * id, its text (edited in place by the option row) and whether its row uses the dark close icon.
 */
data class PollOption(
    val id: Long = 0L,
    var text: String = "",
    val isDark: Boolean = false,
)
