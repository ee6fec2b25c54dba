/*
 * After every text change, reinstalls the given TextViewWatcher as the movement method of its own
 * text view. The other two TextWatcher callbacks are left empty.
 */
package obfuscated

import android.text.Editable
import android.text.TextWatcher

class MovementWatcher(private val textViewMovementMethod: TextViewWatcher) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        textViewMovementMethod.textView.movementMethod = textViewMovementMethod
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
