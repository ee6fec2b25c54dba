package obfuscated

import android.view.View

/**
 * Press feedback of the alarm sheets' buttons: the view shows [selected] until the next frame,
 * then turns back and [onToggled] runs.
 */
fun View.toggleSelected(selected: Boolean, onToggled: (() -> kotlin.Unit)? = null) {
    isSelected = selected
    post {
        isSelected = !selected
        onToggled?.invoke()
    }
}
