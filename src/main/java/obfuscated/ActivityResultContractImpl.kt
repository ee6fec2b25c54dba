/*
 * Adapts the activity result API to a ready-made Intent: createIntent launches the input
 * unchanged, and parseResult wraps the result code and data in an ActivityResult.
 */
package obfuscated

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class ActivityResultContractImpl : ActivityResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
