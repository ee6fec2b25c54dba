/*
 * Creates an EGL display and an OpenGL ES context in its constructor, keeping the display, config
 * and context in public fields. Each failed step (no display, failed initialize or no matching
 * config) throws RuntimeException. On success the calling thread is left with no context or
 * surface current.
 */
package obfuscated;

import android.annotation.TargetApi;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;

@TargetApi(18)
public final class EglCore2 {
    public EGLConfig eglConfig;
    public EGLContext eglContext;
    public EGLDisplay eglDisplay;

    /**
     * Takes the default display. It throws if no display is available
     * or initialization fails, and it clears the display on the second failure.
     */
    public EglCore2(EGLContext sharedContext, boolean recordable) {
        this.eglConfig = null;
        EGLContext noContext = EGL14.EGL_NO_CONTEXT;
        this.eglContext = EGL14.EGL_NO_CONTEXT;
        this.eglDisplay = EGL14.EGL_NO_DISPLAY;
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        this.eglDisplay = display;
        if (display == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("eglGetDisplay failed");
        }
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            this.eglDisplay = null;
            throw new RuntimeException("eglInitialize failed");
        }
        // eglContext was set to EGL_NO_CONTEXT just above, so this branch always runs.
        if (this.eglContext == noContext) {
            // RGBA 8888 config for OpenGL ES 2, optionally recordable; the rest is padded with EGL_NONE
            int[] attribs = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12344, 12344, 12344, 12344, 12344, 12344, 12344};
            int index = attribs.length;
            int attribEnd = 10;
            if (recordable) {
                attribs[10] = 12610;
                attribEnd = 12;
                attribs[11] = 1;
            }
            // From attribEnd to the end, each entry becomes the terminator: indices 10–16
            // normally, or 12–16 when recordable has filled indices 10 and 11.
            while (true) {
                index--;
                if (index < attribEnd) {
                    break;
                }
                attribs[index] = 12344;
            }
            EGLConfig[] configs = new EGLConfig[1];
            // A failed call is turned into a null config, so one check below covers both failure
            // and no match.
            if (!EGL14.eglChooseConfig(this.eglDisplay, attribs, 0, configs, 0, configs.length, new int[1], 0)) {
                configs[0] = null;
            }
            this.eglConfig = configs[0];
            if (configs[0] == null) {
                throw new RuntimeException("chooseConfig failed");
            }
            int[] contextAttribs = {12440, 2, 12344};
            // A null sharedContext gives an unshared context.
            this.eglContext = EGL14.eglCreateContext(this.eglDisplay, configs[0], sharedContext == null ? noContext : sharedContext, contextAttribs, 0);
        }
        EGLDisplay currentDisplay = this.eglDisplay;
        int[] values = new int[1];
        EGL14.eglQueryContext(currentDisplay, this.eglContext, EGL14.EGL_CONTEXT_CLIENT_VERSION, values, 0);
        // On failure the error code is read and dropped, which resets this thread's EGL error
        // state.
        if (EGL14.eglMakeCurrent(this.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)) {
            return;
        }
        EGL14.eglGetError();
    }
}
