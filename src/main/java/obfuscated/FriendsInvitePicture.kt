package obfuscated

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.databinding.DataBindingUtil
import app.selravo.R

/**
 * The invite picture of the friends screens (the contacts page called it as ShareUtils.createEmptyFriendsBitmap, and
 * ShareUtils is the file facade of ShareUtils.kt, so it stands beside those top-level helpers; the tree has it in
 * ShareUtils3's companion, which stays listed because its share path needs the listed ChatShareHelper):
 * the empty-friends landing drawn with only its badge (the background picture) showing, as ShareUtils3 draws it, at
 * the screen's width. A layout that measures to no height gives no picture (null).
 */
fun createEmptyFriendsBitmap(activity: Activity): Bitmap? {
    val binding = DataBindingUtil.inflate<ItemCardBinding>(activity.layoutInflater, R.layout.empty_friends_landing, null, false)
    binding.caption.visibility = View.GONE
    binding.subtitle.visibility = View.GONE
    binding.label.visibility = View.GONE
    binding.icon.visibility = View.GONE
    binding.badge.visibility = View.VISIBLE
    val view = binding.root
    val width = activity.resources.displayMetrics.widthPixels
    view.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    if (view.measuredWidth == 0 || view.measuredHeight == 0) return null
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}
