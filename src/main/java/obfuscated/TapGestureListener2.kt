/*
 * On a confirmed single tap, flips the ad controller's visibility when both the binding and the
 * event are present. It then notifies the adapter's listener in every case and returns true to
 * consume the tap.
 */
package obfuscated

import android.view.GestureDetector
import android.view.MotionEvent

class TapGestureListener2(private val viewHolder: AdPlayerViewHolder) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(ev: MotionEvent?): Boolean {
        val bin: ItemAdPlayerBinding? = viewHolder.binding.item
        if (bin != null && ev != null) {
            bin.getAdsVM().playerController.isVisible.set(!bin.getAdsVM().playerController.isVisible.get())
        }
        viewHolder.adapter.listener.onTap()
        return true
    }
}
