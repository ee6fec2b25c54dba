/*
 * Switches the attachment gallery between full-screen and normal chrome. Each call flips the
 * activity's y flag and then lays out the screen to match the new value. When y is true, the
 * toolbar and bottom bar are hidden, the pager background turns black, and the pager is
 * constrained on all four sides by the helper. When y is false, the bars come back, the background
 * turns white, and the pager is placed between the bars.
 */
package obfuscated

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import io.getstream.chat.android.ui.R
import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity

internal class GalleryChromeToggle(private val activity: AttachmentGalleryActivity) : Function0<Unit> {

    override fun invoke() {
        // The flag is flipped before the branch, so true means the chrome is now hidden. Two calls
        // restore the starting state.
        activity.y = !activity.y
        /* Bindings */
        val binding = activity.binding
        if (activity.y) {
            // GONE rather than INVISIBLE, so the bars take up no layout space while hidden.
            binding.toolbar.visibility = View.GONE
            binding.bottomBar.visibility = View.GONE
            activity.binding.galleryViewPager.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.stream_ui_literal_black
                )
            )
            /* View Pager */
            ConstraintSet().apply {
                // Inside apply, this is the ConstraintSet. It is captured here because inside the
                // nested apply, this becomes the pager.
                val constraintSet = this
                activity.binding.galleryViewPager.apply {
                    ConstraintSetHelper.constrainViewBySide(constraintSet, this, ConstraintSet.TOP)
                    ConstraintSetHelper.constrainViewBySide(constraintSet, this, ConstraintSet.BOTTOM)
                    ConstraintSetHelper.constrainViewBySide(constraintSet, this, ConstraintSet.START)
                    ConstraintSetHelper.constrainViewBySide(constraintSet, this, ConstraintSet.END)
                }
                // Takes effect only once applied to the root layout.
                applyTo(activity.binding.root)
            }
        } else {
            binding.toolbar.visibility = View.VISIBLE
            binding.bottomBar.visibility = View.VISIBLE
            activity.binding.galleryViewPager.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.stream_ui_white_snow
                )
            )
            /* View Pager */
            ConstraintSet().also {
                // Top of the pager to the bottom of the toolbar, and bottom to the top of the
                // bottom bar, both with zero margin, so the pager fills the space between the
                // bars.
                it.connect(activity.binding.galleryViewPager.id, ConstraintSet.TOP, activity.binding.toolbar.id, ConstraintSet.BOTTOM, 0)
                it.connect(activity.binding.galleryViewPager.id, ConstraintSet.BOTTOM, activity.binding.bottomBar.id, ConstraintSet.TOP, 0)
                ConstraintSetHelper.constrainViewBySide(it, activity.binding.galleryViewPager, ConstraintSet.START)
                ConstraintSetHelper.constrainViewBySide(it, activity.binding.galleryViewPager, ConstraintSet.END)
                it.applyTo(activity.binding.root)
            }
        }
    }

}
