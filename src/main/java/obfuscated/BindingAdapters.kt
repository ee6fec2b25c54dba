package obfuscated

import android.view.View

/**
 * Visibility binding adapter of the app's layouts: true shows the view, false removes it (GONE).
 */
object BindingAdapters {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
