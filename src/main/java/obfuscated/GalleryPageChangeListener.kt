/*
 * A ViewPager2 page callback that passes the position it receives in c directly to the gallery
 * activity's p1.
 */
package obfuscated

import androidx.viewpager2.widget.ViewPager2
import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity

class GalleryPageChangeListener(private val activity: AttachmentGalleryActivity) : ViewPager2.OnPageChangeCallback() {

    override fun c(position: Int) {
        activity.p1(position)
    }
}
