package obfuscated

import android.view.View
import android.widget.TextView

/**
 * Watches a text view for long clicks and text changes.
 *
 * @property textView The text view to watch on.
 * @property anchorView The anchor view.
 * @property onTextChanged Handler that receives the changed text.
 */
internal class TextViewWatcher(
    private val textView: TextView,
    private val anchorView: View,
    private val onTextChanged: (String) -> Unit,
) : TextInput.Watcher() {

    init {
        textView.setOnLongClickListener(TextViewLongClickListener(this))
        textView.addTextChangedListener(TextViewChangeListener(this))
    }

    /**
     * Properties initialize in declaration order, so this runs after the listeners are registered
     * in init.
     */
    private var handled: Boolean = false

    internal companion object;
}
