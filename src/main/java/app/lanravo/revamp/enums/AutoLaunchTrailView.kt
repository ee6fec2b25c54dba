/*
 * Auto-launch modes, each paired with the string that fromValue matches to choose it.
 */
package app.lanravo.revamp.enums

enum class AutoLaunchTrailView(val value: String = "always") {
    ALWAYS("always"),
    FIRST_LAUNCH("first_launch"),
    NEVER("never"),
    DEEP_LINK("deeplink");

    companion object {
        /**
         * Matching is exact and case-sensitive, so an unknown string such as "Always" or
         * "deep_link" yields ALWAYS. The constructor default never applies, because every constant
         * passes its own value.
         */
        fun fromValue(autoLaunchType: String): AutoLaunchTrailView {
            return when (autoLaunchType) {
                ALWAYS.value -> ALWAYS
                FIRST_LAUNCH.value -> FIRST_LAUNCH
                NEVER.value -> NEVER
                DEEP_LINK.value -> DEEP_LINK
                else -> ALWAYS  // Default value
            }
        }
    }
}
