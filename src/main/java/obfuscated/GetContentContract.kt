/*
 * Opens the system picker for openable content of the given MIME type and returns the chosen Uri,
 * or null when nothing is picked.
 */
package obfuscated

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class GetContentContract : ActivityResultContract<String, Uri?>() {
  override fun createIntent(context: Context, input: String): Intent {
    return Intent(Intent.ACTION_GET_CONTENT)
      .addCategory(Intent.CATEGORY_OPENABLE)
      .setType(input)
  }

  /**
   * Returning null supplies no immediate result, so the picker is always launched.
   */
  override fun getSynchronousResult(context: Context, input: String): ActivityResultContract.SynchronousResult<Uri?>? {
    return null
  }

  override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
    return when (resultCode) {
      Activity.RESULT_OK -> intent?.data
      else -> null
    }
  }
}
