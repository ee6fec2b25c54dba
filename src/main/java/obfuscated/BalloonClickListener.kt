/*
 * On each click, runs the dismiss callback if one is set, then calls h on the balloon when u.D is
 * true.
 */
package obfuscated

import android.view.View
import com.skydoves.balloon.Balloon

internal class BalloonClickListener(private val balloon: Balloon) : View.OnClickListener {

  val dismissListener: Callback? = null

  override fun onClick(v: View?) {
    dismissListener?.execute()
    if (balloon.u.D) {
      balloon.h()
    }
  }
}
