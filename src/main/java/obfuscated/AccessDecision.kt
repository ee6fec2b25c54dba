/*
 * Two-way access outcome with an integer value: ALLOW is 1, DENY is 0.
 */
package obfuscated

enum class AccessDecision(val value: Int) {
    ALLOW(1),
    DENY(0);
}
