/*
 * Wraps one androidx.viewpager2.widget.c instance, set once by the constructor and kept in a
 * public final field.
 */
package obfuscated;

public final class PageChangeCallbackHolder {
    public final androidx.viewpager2.widget.c pageChangeCallback;

    public PageChangeCallbackHolder(androidx.viewpager2.widget.c callback) {
        this.pageChangeCallback = callback;
    }
}
