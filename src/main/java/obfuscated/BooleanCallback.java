/*
 * Single-method callback that hands its implementer one boolean event value.
 */
package obfuscated;

public interface BooleanCallback {
    void onChanged(boolean event);
}
