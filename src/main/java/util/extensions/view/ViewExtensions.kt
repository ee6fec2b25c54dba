package util.extensions.view

import android.view.View
import androidx.annotation.DrawableRes

/**
 * Sets the view's background from a drawable resource.
 */
fun View.setBackgroundRes(@DrawableRes resId: Int) = setBackgroundResource(resId)
