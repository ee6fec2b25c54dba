/*
 * Wraps a balloon so that one call to its h method can run as a Runnable.
 */
package obfuscated

import com.skydoves.balloon.Balloon

internal class BalloonDismissTask(private val balloon: Balloon) : Runnable {
  override fun run() {
    balloon.h()
  }
}
