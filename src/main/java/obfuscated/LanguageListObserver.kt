/*
 * Drives the language bottom sheet from Resource2 updates. Loading shows the dialog's progress
 * indicator. Success dismisses it and gives the languages to the list adapter. Failure dismisses
 * it and toasts any non-blank message.
 */
package obfuscated

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import app.lanravo.revamp.languageselection.LanguageBottomSheetDialog

class LanguageListObserver(val dialog: LanguageBottomSheetDialog, val binding: ListScreenBinding3)
    : Observer<Any> {

    override fun onChanged(pair: Any) {
        val pair = pair as Resource2<*>
        if (pair is Resource2.Loading<*>) {
            dialog.progressDialog.show()
        }else if (pair is Resource2.Success<*>) {
            val languages = pair.data as List<Language>?
            dialog.progressDialog.dismiss()
            val adapter = binding.listView.adapter as LanguageListAdapter
            val source = dialog.arguments?.getString("src")
            // Only when opened from trail publishing is the language passed as defaultLanguageId
            // marked selected before the list is shown.
            if ("trail_publish" == source) {
                val preferredLanguageId = dialog.arguments?.getString("defaultLanguageId")
                // markSelectedLanguage is resolved in the dialog's scope, hence the with block.
                with(dialog) { languages!!.markSelectedLanguage(preferredLanguageId) }
            }
            // A Success must carry a non-null list; a null one throws here.
            adapter.items = languages!!
            adapter.notifyDataSetChanged()
            // Restores selectedPosition to the first selected item; if none is selected, the
            // previous value stays.
            for (i in adapter.items.indices) {
                if (adapter.items[i].isSelected) {
                    adapter.selectedPosition = i
                    break
                }
            }
        }else if (pair is Resource2.Failure<*>) {
            val errMsg = pair.message
            dialog.progressDialog.dismiss()
            if (!errMsg.isNullOrBlank()) {
                ToastHelper.show(errMsg, 0, Handler(Looper.getMainLooper()))
            }
        }
    }
}
