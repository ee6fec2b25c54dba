/*
 * Receives a float progress value reported for the item at an integer position.
 */
package obfuscated;

public interface ProgressCallback2 {
    void onProgress(int position, float progress);
}
