/*
 * Marks whether an analytics click event was triggered automatically or manually.
 */
package obfuscated

enum class ClickTrigger {
    auto, manual
}
