/*
 * Swipe directions, with NOT_DETECTED used when no direction is recognized.
 */
package obfuscated

enum class SwipeDirection {
    NOT_DETECTED, UP, DOWN, LEFT, RIGHT;

    companion object
}
