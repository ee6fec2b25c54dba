/*
 * ViewPager2 adapter with one page per image URL. Each page is a new AttachmentGalleryPageFragment
 * that gets its URL through the "image_url" argument and shares one click callback.
 */
package obfuscated

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.getstream.chat.android.ui.gallery.internal.AttachmentGalleryPageFragment

internal class GalleryPagerAdapter(
    activity: FragmentActivity,
    private val imageUrls: List<String>,
    private val imageClickListener: () -> Unit,
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        val fragment = AttachmentGalleryPageFragment()
        fragment.arguments = Bundle().apply {
            putString("image_url", imageUrls[position])
        }
        // The callback is set on the fragment's p, not in its arguments Bundle.
        fragment.p = imageClickListener
        return fragment
    }

    override fun getItemCount(): Int = imageUrls.size
}
