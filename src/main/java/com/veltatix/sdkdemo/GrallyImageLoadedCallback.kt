/*
 * Callback that receives a loaded drawable together with its list position.
 */
package com.veltatix.sdkdemo

import android.graphics.drawable.Drawable

interface GrallyImageLoadedCallback {
    fun onImageDrawableLoaded(drawable: Drawable, position:Int)
}
