package obfuscated

/**
 * Clicks the onboarding analytics report by item type (written from GenderSelectionViewModel).
 * The gender buttons are reported as the "button" item type of the tracking-name table, as the
 * age step reports its buttons.
 */
enum class ClickAction(private val trackingId: Int) {
    click_gender(5);

    fun trackingName(): String = TrimPathTypeHelper.trackingName(trackingId)
}
