/*
 * Callable that shows the holder's loading progress bar when invoked.
 */
package obfuscated

import android.view.View

class ShowLoadingAction(private val holder: UnsupportedViewHolder) : () -> Unit {
    override fun invoke() {
        holder.binding.loadingProgressBar.visibility = View.VISIBLE
    }
}
