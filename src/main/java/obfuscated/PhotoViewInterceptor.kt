/*
 * Lets the parent intercept edge drags only while the photo sits at scale 1.0.
 */
package obfuscated

import com.github.chrisbanes.photoview.PhotoView

class PhotoViewInterceptor(val photoView: PhotoView) : InterceptUpdateListener {
    override fun updateInterceptOnEdge() {
        photoView.setAllowParentInterceptOnEdge(photoView.scale == 1.0f)
    }
}
