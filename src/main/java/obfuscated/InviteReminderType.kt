/*
 * Two reminder kinds, inivte and remind, with ordinals 0 and 1.
 */
package obfuscated

enum class InviteReminderType {
    inivte, remind
}
