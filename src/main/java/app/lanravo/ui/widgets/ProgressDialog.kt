/*
 * Builds a dialog that shows the progress_bar layout with the given text over a transparent window
 * background. The dialog is returned without being shown, so the caller must show it and dismiss
 * it.
 */
package app.lanravo.ui.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import app.lanravo.R
import java.util.Objects

class ProgressDialog {
    companion object {
        fun createProgressDialog(context: Context, text: String): Dialog {
            val dialog = Dialog(context)
            val inflator = LayoutInflater.from(context)
            // Because no parent is passed, the root's layout_ attributes are not applied.
            val v = inflator.inflate(R.layout.progress_bar, null)
            val textView = v.findViewById<TextView>(R.id.text)
            textView.text = text
            dialog.setContentView(v)
            // Throws a NullPointerException if the dialog has no window. The transparent drawable
            // replaces the default window background, so only the inflated layout is visible.
            Objects.requireNonNull(
                dialog.window
            )!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )

            return dialog
        }
    }
}
