/*
 * Dismisses the dialog given at construction when the attached view is clicked.
 */
package com.veltatix.sdkdemo.selravo

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
