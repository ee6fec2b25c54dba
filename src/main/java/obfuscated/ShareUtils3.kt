/*
 * Renders a layout off screen into a bitmap and shares it with an invite message. shareBitmap
 * builds the image through createEmptyFriendsBitmap, which inflates the layout and passes its root
 * to renderViewToBitmap. If a target app package is given, the image goes out through an
 * ACTION_SEND intent limited to that app. Otherwise the image and message go to the helper's own
 * share method.
 */
package obfuscated

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import java.io.ByteArrayOutputStream

class ShareUtils3 {

    /**
     * Renders views into bitmaps and shares them.
     */
    companion object ScreenshotRenderer {
        fun renderViewToBitmap(
            activity: Activity,
            templateView: View,
        ): Bitmap {
            // The view gets full-width, wrap-content params before it is measured.
            templateView.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                )
            val dm: DisplayMetrics = activity.resources.displayMetrics
            // The width is fixed to the screen width and the height is left unbounded, so the view
            // takes its full content height. On a 1080-pixel-wide screen, for example, the image
            // is 1080 wide and as tall as the content.
            templateView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    dm.widthPixels,
                    View.MeasureSpec.EXACTLY,
                ),
                View.MeasureSpec.makeMeasureSpec(
                    dm.heightPixels,
                    View.MeasureSpec.UNSPECIFIED,
                ),
            )
            // Places the view at the origin with its measured size, so the bitmap below matches
            // its bounds.
            templateView.layout(
                0,
                0,
                templateView.measuredWidth,
                templateView.measuredHeight,
            )

            // ARGB_8888 stores 4 bytes per pixel, so a 1080 by 2000 view needs 8,640,000 bytes.
            val returnedBitmap =
                Bitmap.createBitmap(
                    templateView.measuredWidth,
                    templateView.measuredHeight,
                    Bitmap.Config.ARGB_8888,
                )
            val c = Canvas(returnedBitmap)
            templateView.layout(
                templateView.left,
                templateView.top,
                templateView.right,
                templateView.bottom,
            )
            // Drawing onto a canvas that wraps the bitmap writes the view's pixels into it.
            templateView.draw(c)

            return returnedBitmap
        }

        fun createEmptyFriendsBitmap(activity: Activity): Bitmap? {
            val binding = EmptyFriendsLandingBinding.inflate(activity.layoutInflater)
            // Only the badge stays visible in the shared image; caption, subtitle, label and icon
            // are hidden.
            binding.caption.visibility = View.GONE
            binding.subtitle.visibility = View.GONE
            binding.label.visibility = View.GONE
            binding.icon.visibility = View.GONE
            binding.badge.visibility = View.VISIBLE
            return renderViewToBitmap(activity, binding.root)
        }

        fun shareBitmap(activity: AppCompatActivity, preferredPackage: String?) {
            val bitmap = createEmptyFriendsBitmap(activity)
            if (bitmap == null && !"Can't create result image".isBlank()) {
                ToastHelper.postNotification(
                    "Can't create result image",
                    Toast.LENGTH_SHORT,
                    Handler(Looper.getMainLooper()),
                )
            }
            val helper = ChatShareHelper.actions
            val message = helper.getInviteMessage(activity)

            // A non-blank package selects the targeted intent; null or blank falls through to the
            // helper's share.
            if (!preferredPackage.isNullOrBlank()) {
                val shareOnApp = Intent(Intent.ACTION_SEND)
                shareOnApp.type = "image/*"
                // With a package set, Android delivers the intent only to that app and throws
                // ActivityNotFoundException if it is missing; the catch below handles that case.
                shareOnApp.setPackage(preferredPackage)
                val bytes = ByteArrayOutputStream()
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                try {
                    // If saving to the cache yields no Uri, the intent is never started and no
                    // message is shown.
                    val imageUri: Uri? = helper.saveBitmapToCache(activity, bitmap)
                    if (imageUri != null) {
                        shareOnApp.putExtra(Intent.EXTRA_STREAM, imageUri)
                        shareOnApp.putExtra(Intent.EXTRA_SUBJECT, "")
                        shareOnApp.putExtra(Intent.EXTRA_TEXT, message)
                        activity.startActivity(shareOnApp)
                    }
                } catch (e: Exception) {
                    e.message
                    // The toast is posted through a main-looper handler, so it shows on the UI
                    // thread.
                    if (!"No app found to share this content".isBlank()) {
                        ToastHelper.postNotification(
                            "No app found to share this content",
                            Toast.LENGTH_SHORT,
                            Handler(Looper.getMainLooper()),
                        )
                    }
                }
            } else {
                helper.shareBitmap(activity, bitmap!!, "", message)
            }
        }
    }

}
