/*
 * Loads an image into an ImageView. loadInto builds a request on the IO dispatcher, with default
 * headers, the placeholder, the data, listener callbacks and the chosen transformation, and
 * executes it. Back on the caller's context, it starts the result if it is animated and sets it on
 * the view. The listener sends success, cancel and error alike to onComplete, so callers only
 * learn that loading ended, not how. applyTransformation turns the ImageTransformation choice into
 * the builder's transformation list, and loadInto calls it as the last step before build.
 */
package obfuscated

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A simple facade that provides image-loading tools. */
object ImageRequestBuilderFactory : ImageRequestTools {
    /**
     * onStart and onComplete run from the listener during execution, so they may fire before the
     * drawable is set on the view or when nothing is set at all.
     */
    override suspend fun loadInto(
        view: ImageView,
        data: Any?,
        placeholderDrawable: Drawable?,
        transformation: ImageRequestTools.ImageTransformation,
        onStart: () -> Unit,
        onComplete: () -> Unit
    ) {
        val context = view.context
        // Building and executing run off the main thread; if the result has no drawable, the
        // function returns at once and leaves the view as it was, placeholder included.
        val drawable =
            withContext(Dispatchers.IO) {
                    val loader = ImageLoaderProvider.imageLoader(context)
                    val request =
                        DataSource3.ImageRequestBuilder(context)
                            .options(RequestHeaders.from(defaultHeaderValues()).newBuilder())
                            .placeholder(placeholderDrawable)
                            .data(data)
                            .listener(
                                LoadCallbacks(
                                    onStart = onStart,
                                    onSuccess = onComplete,
                                    onCancel = onComplete,
                                    onError = onComplete
                                )
                            )
                            .applyTransformation(transformation)
                            .build()
                    loader.execute(request).drawable
                }
                ?: return
        // From API 28 on, an AnimatedImageDrawable wrapped in a ScaledDrawable is started through
        // its child. Otherwise, any PlayableDrawable is started directly. In both cases the
        // animation starts before the drawable reaches the view.
        if (
            drawable is ScaledDrawable &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                drawable.child is AnimatedImageDrawable
        ) {
            (drawable.child as AnimatedImageDrawable).start()
        } else {
            if (drawable is PlayableDrawable) {
                drawable.start()
            }
        }
        // This runs after withContext has returned to the caller's dispatcher, so the view is
        // touched there rather than on an IO thread.
        view.setImageDrawable(drawable)
    }

    /** Convenience [DataSource3.Listener] implementation. */
    private class LoadCallbacks(
        private val onStart: () -> Unit,
        private val onSuccess: () -> Unit,
        private val onError: () -> Unit,
        private val onCancel: () -> Unit
    ) : DataSource3.Listener {
        override fun onStart() {
            onStart.invoke()
        }

        override fun onSuccess() {
            onSuccess.invoke()
        }

        override fun onError() {
            onError.invoke()
        }

        override fun onCancel() {
            onCancel.invoke()
        }
    }

    /** Applies the requested transformation to the request builder. */
    fun DataSource3.ImageRequestBuilder.applyTransformation(
        transformation: ImageRequestTools.ImageTransformation
    ): DataSource3.ImageRequestBuilder = apply {
        // None leaves the builder unchanged; CircleCrop and RoundedCorners each set a one-element
        // transformation list.
        when (transformation) {
            is ImageRequestTools.ImageTransformation.None -> Unit
            is ImageRequestTools.ImageTransformation.CircleCrop -> {
                this@applyTransformation.transformations(listOf(CircleCropTransformation()))
            }
            is ImageRequestTools.ImageTransformation.RoundedCorners -> {
                // The same radius is used for all four corners: a radius of 8 gives
                // RoundedCornersTransformation(8, 8, 8, 8).
                with(transformation.radius) {
                    this@applyTransformation.transformations(
                        listOf(RoundedCornersTransformation(this, this, this, this))
                    )
                }
            }
        }
    }
}
