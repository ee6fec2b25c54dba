package app.common.util

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.lanravo.util.KeyboardUtils

/**
 * View helpers of the onboarding screens: hide the keyboard, set a background or get a drawable
 * from a resource id.
 */
object AppUtils {

    @JvmStatic
    fun hideKeyboard(activity: Activity) = KeyboardUtils.hideKeyboard(activity)

    @JvmStatic
    fun setBackgroundRes(view: View, @DrawableRes resId: Int) = view.setBackgroundResource(resId)

    @JvmStatic
    fun getDrawableCompat(view: View, @DrawableRes resId: Int): Drawable? =
        ContextCompat.getDrawable(view.context, resId)
}
