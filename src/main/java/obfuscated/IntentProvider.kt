/*
 * Supplies an Android Intent on demand, and each implementation decides what it targets.
 */
package obfuscated

import android.content.Intent

interface IntentProvider {
    fun createIntent(): Intent
}
