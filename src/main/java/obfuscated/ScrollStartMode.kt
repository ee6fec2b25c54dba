/*
 * Four scroll start modes, each paired with a distinct integer from 0 to 3.
 */
package obfuscated

enum class ScrollStartMode(val value: Int) {
    START(0), END(1), BY_USER(2), BY_USER_INVERTED(3);
}
