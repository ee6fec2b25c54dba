/*
 * Three resize choices: fit to width, fit to height, or no resizing.
 */
package obfuscated;

public enum ResizeMode {
    RESIZE_FIT_WIDTH,
    RESIZE_FIT_HEIGHT,
    RESIZE_NONE
}
