/*
 * Declares one contract: an implementer returns an Android Intent when asked.
 */
package app.lanravo.revamp.watch.ui

import android.content.Intent

interface BackPressResult {
  fun getIntent(): Intent

}
