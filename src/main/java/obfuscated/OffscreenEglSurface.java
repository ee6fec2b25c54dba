/*
 * Builds an offscreen EGL rendering target of a given width and height. It initializes the default
 * display, chooses a matching config, creates a context and a pbuffer surface, and makes them
 * current on the constructing thread. threadName records that thread, since the context is current
 * only there.
 */
package obfuscated;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public final class OffscreenEglSurface {

    public GLSurfaceView.Renderer renderer;
    public int width, height;
    public Bitmap bitmap;
    public EGL10 egl;
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public GL10 gl;
    public EGLConfig eglConfig;
    public EGLConfig[] eglConfigs;
    public String threadName;

   public OffscreenEglSurface(int i, int j) {
       super();
       width = i;
       height = j;
       int ai[];
       int cfg[];
       int outNumConfig[];
       int attr[];
       // attr carries the constructor's i and j as the pbuffer's size attributes.
       attr = (new int[]{
               0x3057, i, 0x3056, j, 0x3038
       });
       ai = new int[2];
       egl = (EGL10)EGLContext.getEGL();
       eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
       egl.eglInitialize(eglDisplay, ai);

       // RGBA8888, no depth or stencil, OpenGL ES 2 renderable
       cfg = new int[] {
               0x3025, 0, 0x3026, 0, 0x3024, 8,
               0x3023, 8, 0x3022, 8, 0x3021, 8, 0x3040, 4, 0x3038
       };
       outNumConfig = new int[] { 0 };
       // The first call passes a null array to count the matching configs; the second fills an
       // array of exactly that size.
       egl.eglChooseConfig(eglDisplay, cfg, null, 0, outNumConfig);
       eglConfigs = new EGLConfig[outNumConfig[0]];
       egl.eglChooseConfig(eglDisplay, cfg, eglConfigs, eglConfigs.length, outNumConfig);
           // If no config matches, the array is empty and this index throws
           // ArrayIndexOutOfBoundsException.
           eglConfig = eglConfigs[0];

       int ai1[] = {
               12440, 2, 12344
       };
       // EGL_NO_CONTEXT means the new context shares no objects with any other context.
       eglContext = egl.eglCreateContext(eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, ai1);
       eglSurface = egl.eglCreatePbufferSurface(eglDisplay, eglConfig, attr);
       egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
       // gl is usable only while this context is current.
       gl = (GL10) eglContext.getGL();
       threadName = Thread.currentThread().getName();
   }
}
