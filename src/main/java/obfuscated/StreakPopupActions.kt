package obfuscated

/** The streak popups' action button ("know more", "check balance", "login & earn/claim"). */
interface StreakPopupActions {
    fun onActionClicked()
}
