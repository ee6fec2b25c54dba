/*
 * Declares a view that takes an integer progress value and can be reset.
 */
package obfuscated

interface ProgressView2 {
        fun setProgress(progress: Int)
        fun reset()
}
