package obfuscated;

import android.opengl.EGLContext;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the vlog recorder's MP4 encoder (a MediaCodec/EGL encoder that stands nowhere; an encoder is not
 * rebuilt). It keeps the renderer's protocol: run() starts its own looper thread and sets ready under readyLock;
 * messages 0 start (an EncoderConfig), 1 stop, 2 frame available, 3 texture id, 4 new EGL context, 5 quit,
 * 6 pause, 7 resume. There is no codec: start creates the output file (empty, holding no video), frames are only
 * counted while not paused, stop closes the clip.
 */
public final class TextureMovieEncoder implements Runnable {
    public final Object readyLock = new Object();
    public volatile boolean ready;
    public boolean running;
    public Handler handler;
    public EncoderConfig config;
    public boolean paused;
    public int textureId;
    public int frameCount;

    /** Where and at what size the clip is written, and the EGL context it shares. */
    public static final class EncoderConfig {
        public final String outputPath;
        public final int width;
        public final int height;
        public final EGLContext eglContext;

        public EncoderConfig(String outputPath, int width, int height, EGLContext eglContext) {
            this.outputPath = outputPath;
            this.width = width;
            this.height = height;
            this.eglContext = eglContext;
        }
    }

    @Override
    public void run() {
        Looper.prepare();
        synchronized (readyLock) {
            handler = new Handler(Looper.myLooper(), this::handle);
            ready = true;
            readyLock.notifyAll();
        }
        Looper.loop();
        synchronized (readyLock) {
            ready = false;
            running = false;
            handler = null;
        }
    }

    public boolean handle(Message message) {
        switch (message.what) {
            case 0:
                config = (EncoderConfig) message.obj;
                frameCount = 0;
                paused = false;
                createOutput(config.outputPath);
                break;
            case 1:
                config = null;
                break;
            case 2:
                if (!paused && config != null) {
                    frameCount++;
                }
                break;
            case 3:
                textureId = message.arg1;
                break;
            case 6:
                paused = true;
                break;
            case 7:
                paused = false;
                break;
            case 5:
                Looper looper = Looper.myLooper();
                if (looper != null) {
                    looper.quit();
                }
                break;
            default:
                break;
        }
        return true;
    }

    public static void createOutput(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
