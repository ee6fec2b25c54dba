/*
 * Applies a GL filter to bitmaps off screen. The constructor rejects devices without OpenGL ES 2.0
 * and creates a long-lived renderer bound to the filter. processBitmap builds a temporary renderer
 * that copies the flip settings and renders the bitmap into an OffscreenEglSurface of the same
 * size. It reads the pixels back into a new bitmap, tears down the EGL objects, and queues the
 * filter on the long-lived renderer again. setFilter swaps the filter and queues it on that
 * renderer.
 */
package obfuscated;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;

import java.util.Objects;

import javax.microedition.khronos.egl.EGL10;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

public final class GpuBitmapProcessor {
    public final CameraRenderer renderer;
    /**
     * Copied into the scaleType of each temporary renderer that processBitmap creates.
     */
    public int renderMode = 2;
    public GlFilter filter;
    
    public GpuBitmapProcessor(final Context context) {
        final boolean supportsEs2 = supportsEs2(context);
        if (supportsEs2) {
            this.filter = new GlFilter();
            this.renderer = new CameraRenderer(this.filter);
            return;
        }
        throw new IllegalStateException("OpenGL ES 2.0 is not supported on this phone.");
    }
    
    private static boolean supportsEs2(final Context context) {
        final ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
        final ConfigurationInfo deviceConfigurationInfo = activityManager.getDeviceConfigurationInfo();
        boolean b;
        // reqGlEsVersion keeps the major version in its high 16 bits, so 131072 (0x20000) means ES
        // 2.0 or later.
        if (deviceConfigurationInfo.reqGlEsVersion >= 131072) {
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }
    
    public final Bitmap processBitmap(final Bitmap bitmap) {
        // A fresh renderer for each call leaves the long-lived renderer's settings untouched. Both
        // renderers share the same filter object.
        final CameraRenderer cameraRenderer = new CameraRenderer(this.filter);
        cameraRenderer.flipHorizontal = this.renderer.flipHorizontal;
        cameraRenderer.flipVertical = this.renderer.flipVertical;
        cameraRenderer.rotation = 1;
        cameraRenderer.adjustImageScaling();
        cameraRenderer.scaleType = this.renderMode;
        final OffscreenEglSurface offscreenEglSurface = new OffscreenEglSurface(bitmap.getWidth(), bitmap.getHeight());
        offscreenEglSurface.renderer = cameraRenderer;
        // GL setup and drawing happen only on the surface's own thread, matched by thread name.
        // Called from any other thread, the result stays null.
        if (Thread.currentThread().getName().equals(offscreenEglSurface.threadName)) {
            offscreenEglSurface.renderer.onSurfaceCreated(offscreenEglSurface.gl, offscreenEglSurface.eglConfig);
            offscreenEglSurface.renderer.onSurfaceChanged(offscreenEglSurface.gl, offscreenEglSurface.width, offscreenEglSurface.height);
        }
        cameraRenderer.queueRunnable(new TextureUploadTask(cameraRenderer, bitmap));
        Bitmap result = null;
        if (offscreenEglSurface.renderer != null && Thread.currentThread().getName().equals(offscreenEglSurface.threadName)) {
            // The frame is drawn twice before read-back. The result is a new ARGB_8888 bitmap
            // sized to the surface, passed through GPUImageNativeLibrary.adjustBitmap.
            offscreenEglSurface.renderer.onDrawFrame(offscreenEglSurface.gl);
            offscreenEglSurface.renderer.onDrawFrame(offscreenEglSurface.gl);
            offscreenEglSurface.bitmap = Bitmap.createBitmap(offscreenEglSurface.width, offscreenEglSurface.height, Bitmap.Config.ARGB_8888);
            GPUImageNativeLibrary.adjustBitmap(offscreenEglSurface.bitmap);
            result = offscreenEglSurface.bitmap;
        }
        // Releasing here also affects the long-lived renderer, because it shares the filter. The
        // SetProgramTask queued at the end hands the filter back to that renderer.
        this.filter.release();
        cameraRenderer.queueRunnable(new DeleteTextureRunnable(cameraRenderer));
        // Texture deletion is queued and followed by two more draws, all before the EGL objects
        // are released.
        offscreenEglSurface.renderer.onDrawFrame(offscreenEglSurface.gl);
        offscreenEglSurface.renderer.onDrawFrame(offscreenEglSurface.gl);
        // The context is unbound first, then the surface and the context are destroyed, then the
        // display is terminated. The surface cannot be reused afterwards.
        offscreenEglSurface.egl.eglMakeCurrent(offscreenEglSurface.eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        offscreenEglSurface.egl.eglDestroySurface(offscreenEglSurface.eglDisplay, offscreenEglSurface.eglSurface);
        offscreenEglSurface.egl.eglDestroyContext(offscreenEglSurface.eglDisplay, offscreenEglSurface.eglContext);
        offscreenEglSurface.egl.eglTerminate(offscreenEglSurface.eglDisplay);
        final CameraRenderer renderer = this.renderer;
        final GlFilter filter = this.filter;
        Objects.requireNonNull(renderer);
        renderer.queueRunnable(new SetProgramTask(renderer, filter));
        return result;
    }
    
    /**
     * processBitmap sees the new filter at once through the field, and the long-lived renderer
     * gets it through the queued task.
     */
    public final void setFilter(final GlFilter filter) {
        this.filter = filter;
        final CameraRenderer renderer = this.renderer;
        Objects.requireNonNull(renderer);
        renderer.queueRunnable(new SetProgramTask(renderer, filter));
    }
}
