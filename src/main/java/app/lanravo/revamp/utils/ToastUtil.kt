/*
 * Shows short or long toasts from any thread by posting them to a new Handler on the main looper,
 * so the toast appears when the posted task runs, after the call returns.
 */
package app.lanravo.revamp.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.lanravo.revamp.application.Selravo

object ToastUtil {
    fun showShortToast(message: String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(Selravo.getContext(), message, Toast.LENGTH_SHORT).show() }
    }

    fun showLongToast(message: String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(Selravo.getContext(), message, Toast.LENGTH_LONG).show() }
    }
}
