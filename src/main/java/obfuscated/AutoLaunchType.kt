/*
 * Names four auto-launch modes, each with its string value; parse maps a string back to its mode.
 */
package obfuscated

enum class AutoLaunchType(val value: String = "always") {
    ALWAYS("always"),
    FIRST_LAUNCH("first_launch"),
    NEVER("never"),
    DEEP_LINK("deeplink");

    companion object {
        /**
         * Matching is exact and case-sensitive, so an unknown value such as "Always" falls back to
         * ALWAYS.
         */
        fun parse(autoLaunchType: String): AutoLaunchType {
            return when (autoLaunchType) {
                ALWAYS.value -> ALWAYS
                FIRST_LAUNCH.value -> FIRST_LAUNCH
                NEVER.value -> NEVER
                DEEP_LINK.value -> DEEP_LINK
                else -> ALWAYS
            }
        }
    }
}
