/*
 * Runnable that hides an item's title once: if the owner's isTitleVisible flag is still set, it
 * clears the flag and plays rotate_down on the image view when one is given.
 */
package app.lanravo.revamp.watch.vm

import android.view.animation.AnimationUtils
import android.widget.ImageView

import app.lanravo.R

class TitleHideRunnable(private val owner: TrailItemVM, private val imageView: ImageView?) :
    Runnable {

    override fun run() {
        if (owner.isTitleVisible.get()) {
            owner.isTitleVisible.set(false)
            imageView?.startAnimation(AnimationUtils.loadAnimation(imageView.context, R.anim.rotate_down))
        }
    }
}
