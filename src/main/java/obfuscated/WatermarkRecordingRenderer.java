/*
 * GL renderer that passes camera frames through a chain of filters, shows the result on screen,
 * and, while recording is true, feeds the same output to a TextureMovieEncoder thread through
 * numbered handler messages. onSurfaceCreated makes the external camera texture and the
 * SurfaceTexture and creates the filters. onSurfaceChanged sizes the offscreen framebuffer and the
 * filters to width by height, and the screen pass to the surface. onDrawFrame runs the camera
 * filter, the overlay chain, the optional stickers, textureFilter, fboHolder and the output chain,
 * then draws to the screen, and recordingState decides which messages the encoder gets on that
 * frame.
 */
package obfuscated;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import app.selravo.R;

import java.util.Objects;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class WatermarkRecordingRenderer implements GLSurfaceView.Renderer {
    public TextureMovieEncoder encoder;
    public FramebufferRenderer textureFilter;
    public StickerGroup stickerGroup;
    public SurfaceTexture surfaceTexture;
    /**
     * 0 means idle when not recording and start-the-encoder when recording. Frames are handed over
     * only in state 1. onSurfaceCreated sets 2 while recording, 3 leads to 5 and 4 leads to 1. Any
     * value outside 0 to 5 makes onDrawFrame throw.
     */
    public int recordingState;
    public final Resources resources;
    public String outputPath = null;
    /**
     * While set, onDrawFrame still latches camera frames but draws none for two frames, counting
     * them in frameCounter, and then clears this flag.
     */
    public boolean skipFrame = false;
    public int frameCounter = 0;
    /**
     * Frame size in pixels for the offscreen texture, the filters and the encoder; it starts at 0,
     * and within this class only addWatermark changes it.
     */
    public int width = 0;
    public int height = 0;
    public int viewportWidth = 0;
    public int viewportHeight = 0;
    public final FilterChain overlayFilter;
    public final FilterChain outputFilter;
    public int[] frameBufferIds = new int[1];
    public int[] textureIds = new int[1];
    public final ResourcesHolder cameraFilter;
    public int cameraTexture;
    public PageFlipRenderer fboHolder;
    public float[] showMatrix = new float[16];
    public final ScreenFilter screenFilter;
    /**
     * Compared with recordingState on every drawn frame, and read by onSurfaceCreated to choose
     * between states 2 and 0.
     */
    public boolean recording;

    public WatermarkRecordingRenderer(Resources resources) {
        this.screenFilter = new ScreenFilter(resources);
        this.cameraFilter = new ResourcesHolder(resources);
        this.textureFilter = new FramebufferRenderer(resources);
        this.overlayFilter = new FilterChain(resources);
        this.outputFilter = new FilterChain(resources);
        this.stickerGroup = new StickerGroup();
        this.fboHolder = new PageFlipRenderer();
        this.resources = resources;
        MatrixUtils.flip(MatrixUtils.getOriginalMatrix(), false, true);
        this.recording = false;
    }

    /**
     * Sets the frame size to i by i2 and appends to overlayFilter's pendingFilters a new overlay
     * holding the watermark bitmap; each call appends another overlay. The offscreen texture and
     * filters take a new size only in onSurfaceChanged.
     */
    public final void addWatermark(int i, int i2) {
        if (this.width != i || this.height != i2) {
            this.width = i;
            this.height = i2;
        }
        TextureOverlayRenderer textureOverlayRenderer = new TextureOverlayRenderer(this.resources);
        Bitmap decodeResource = BitmapFactory.decodeResource(this.resources, R.drawable.watermark);
        Bitmap bitmap = textureOverlayRenderer.bitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        textureOverlayRenderer.bitmap = decodeResource;
        // The overlay is placed at x 20 and y = i2 minus the bitmap height / 1.5, at half the
        // bitmap's size. For example, with i2 1280 and a 300 by 120 bitmap, y is (int)(1280 -
        // 80.0) = 1200 and the overlay is 150 by 60.
        int height = (int) (i2 - (decodeResource.getHeight() / 1.5d));
        int width = decodeResource.getWidth() / 2;
        int height2 = decodeResource.getHeight() / 2;
        textureOverlayRenderer.viewportX = 20;
        textureOverlayRenderer.viewportY = height;
        textureOverlayRenderer.viewportWidth = width;
        textureOverlayRenderer.viewportHeight = height2;
        this.overlayFilter.pendingFilters.add(textureOverlayRenderer);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onDrawFrame(GL10 gl10) {
        // The newest camera image is latched before the skip check, so skipped frames are still
        // consumed.
        this.surfaceTexture.updateTexImage();
        if (this.skipFrame) {
            // Starting from frameCounter 0, the first skipped frame makes it 1 and returns, the
            // second makes it 2, resets it to 0 and clears skipFrame, and the third frame is
            // drawn.
            int i = this.frameCounter + 1;
            this.frameCounter = i;
            if (i > 1) {
                this.frameCounter = 0;
                this.skipFrame = false;
                return;
            }
            return;
        }
        // Camera pass: cameraFilter renders the external texture into the offscreen texture at
        // frame size, and the framebuffer is unbound before the overlay chain reads that texture.
        GlUtils.bindFrameTexture(this.frameBufferIds[0], this.textureIds[0]);
        GLES20.glViewport(0, 0, this.width, this.height);
        this.cameraFilter.draw();
        GlUtils.unBindFrameBuffer();
        FilterChain filterChain = this.overlayFilter;
        filterChain.textureId = this.textureIds[0];
        filterChain.draw();
        StickerGroup group = this.stickerGroup;
        // When stickers exist, they are drawn over the overlay output back into the same offscreen
        // texture, which then feeds textureFilter; with a null group or a filterCount of 0,
        // textureFilter reads the overlay output directly.
        if (group != null && group.filterCount != 0) {
            GlUtils.bindFrameTexture(this.frameBufferIds[0], this.textureIds[0]);
            GLES20.glViewport(0, 0, this.width, this.height);
            this.stickerGroup.draw(this.overlayFilter.getOutputTexture());
            GlUtils.unBindFrameBuffer();
            this.textureFilter.textureId = this.textureIds[0];
        } else {
            this.textureFilter.textureId = this.overlayFilter.getOutputTexture();
        }
        this.textureFilter.draw();
        // fboHolder draws from textureFilter's first texture and outputFilter then reads
        // fboHolder's first texture, so these three steps must keep this order.
        this.fboHolder.drawFrame(this.textureFilter.textureIds[0]);
        FilterChain filterChain2 = this.outputFilter;
        filterChain2.textureId = this.fboHolder.textureIds[0];
        filterChain2.draw();
        // In state 0, a new encoder is made with outputPath, the frame size and this thread's EGL
        // context, sent message 0, and the state moves to 1. In state 2, message 4 with the
        // current EGL context is sent, then 7, and the state moves to 1. State 3 sends 6 and moves
        // to 5, state 4 sends 7 and moves to 1, and states 1 and 5 send nothing.
        if (this.recording) {
            int i2 = this.recordingState;
            if (i2 != 0) {
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 != 3) {
                            if (i2 != 4) {
                                if (i2 != 5) {
                                    throw new RuntimeException(StringBuilderFactory.create("unknown recording status ").append(this.recordingState).toString());
                                }
                            } else {
                                TextureMovieEncoder movieEncoder = this.encoder;
                                movieEncoder.handler.sendMessage(movieEncoder.handler.obtainMessage(7));
                                this.recordingState = 1;
                            }
                        } else {
                            TextureMovieEncoder movieEncoder2 = this.encoder;
                            movieEncoder2.handler.sendMessage(movieEncoder2.handler.obtainMessage(6));
                            this.recordingState = 5;
                        }
                    } else {
                        TextureMovieEncoder movieEncoder3 = this.encoder;
                        EGLContext eglGetCurrentContext = EGL14.eglGetCurrentContext();
                        movieEncoder3.handler.sendMessage(movieEncoder3.handler.obtainMessage(4, eglGetCurrentContext));
                        TextureMovieEncoder movieEncoder4 = this.encoder;
                        movieEncoder4.handler.sendMessage(movieEncoder4.handler.obtainMessage(7));
                        this.recordingState = 1;
                    }
                }
            } else {
                TextureMovieEncoder movieEncoder5 = new TextureMovieEncoder();
                this.encoder = movieEncoder5;
                TextureMovieEncoder.EncoderConfig config = new TextureMovieEncoder.EncoderConfig(this.outputPath, this.width, this.height, EGL14.eglGetCurrentContext());
                // Starts the encoder thread once and waits until it is ready.
                startEncoding:
                {
                    // wait gives up readyLock while blocked, and the loop re-reads ready after
                    // each wake-up and ignores interrupts, so the GL thread stalls until the
                    // encoder reports ready. If running is already true, the block is left with no
                    // thread started and no message 0 sent.
                    synchronized (movieEncoder5.readyLock) {
                        if (movieEncoder5.running) {
                            break startEncoding;
                        }
                        movieEncoder5.running = true;
                        new Thread(movieEncoder5, "TextureMovieEncoder").start();
                        while (!movieEncoder5.ready) {
                            try {
                                movieEncoder5.readyLock.wait();
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                    movieEncoder5.handler.sendMessage(movieEncoder5.handler.obtainMessage(0, config));
                }
                this.recordingState = 1;
            }
        } else {
            // Once recording is false, any state from 1 to 5 sends messages 1 and then 5 and
            // returns to 0, so these two messages go out on one frame only; state 0 sends nothing.
            int i3 = this.recordingState;
            if (i3 != 0) {
                if (i3 != 1 && i3 != 2 && i3 != 3 && i3 != 4 && i3 != 5) {
                    throw new RuntimeException(StringBuilderFactory.create("unknown recording status ").append(this.recordingState).toString());
                }
                TextureMovieEncoder movieEncoder6 = this.encoder;
                movieEncoder6.handler.sendMessage(movieEncoder6.handler.obtainMessage(1));
                movieEncoder6.handler.sendMessage(movieEncoder6.handler.obtainMessage(5));
                this.recordingState = 0;
            }
        }
        // The screen pass draws outputFilter's result over the whole surface with showMatrix,
        // after offscreen passes that used the frame size.
        GLES20.glViewport(0, 0, this.viewportWidth, this.viewportHeight);
        ScreenFilter filter = this.screenFilter;
        filter.textureId = this.outputFilter.getOutputTexture();
        filter.draw();
        TextureMovieEncoder movieEncoder7 = this.encoder;
        // This check reads recordingState after the switch above, so the frame that moves the
        // state to 1 is handed over too; states 0 and 5 hand over nothing.
        if (movieEncoder7 != null && this.recording && this.recordingState == 1) {
            int outputTexture = this.outputFilter.getOutputTexture();
            frameAvailable:
            {
                synchronized (movieEncoder7.readyLock) {
                    if (!movieEncoder7.ready) {
                        break frameAvailable;
                    }
                }
                movieEncoder7.handler.sendMessage(movieEncoder7.handler.obtainMessage(3, outputTexture, 0, null));
            }
            TextureMovieEncoder movieEncoder8 = this.encoder;
            SurfaceTexture surfaceTexture = this.surfaceTexture;
            synchronized (movieEncoder8.readyLock) {
                if (!movieEncoder8.ready) {
                    return;
                }
            }
            float[] fArr = new float[16];
            surfaceTexture.getTransformMatrix(fArr);
            long timestamp = surfaceTexture.getTimestamp();
            if (timestamp != 0) {
                // Message 2 splits the 64-bit timestamp across the two int args, the high half in
                // arg1 and the low half in arg2, with the transform matrix as obj. For example,
                // 0x100000005 gives arg1 1 and arg2 5. A timestamp of 0 sends no message 2, though
                // message 3 for that frame has already been sent.
                movieEncoder8.handler.sendMessage(movieEncoder8.handler.obtainMessage(2, (int) (timestamp >> 32), (int) timestamp, fArr));
            }
        }
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceChanged(GL10 gl10, int i, int i2) {
        this.viewportWidth = i;
        this.viewportHeight = i2;
        // The old framebuffer and texture are deleted before new ones are made, so a resize
        // doesn't leak them. After each surface creation the ids are 0, which GL ignores.
        GLES20.glDeleteFramebuffers(1, this.frameBufferIds, 0);
        GLES20.glDeleteTextures(1, this.textureIds, 0);
        GLES20.glGenFramebuffers(1, this.frameBufferIds, 0);
        GLES20.glGenTextures(1, this.textureIds, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureIds[0]);
        // The RGBA texture is sized to the frame, not the viewport, with nearest minify, linear
        // magnify and edge clamping.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, this.width, this.height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // The texture filter, both filter chains, the sticker group and fboHolder all take the
        // frame size; the camera filter is only null-checked here and is not resized.
        this.textureFilter.onSizeChanged(this.width, this.height);
        this.overlayFilter.onSizeChanged(this.width, this.height);
        this.outputFilter.onSizeChanged(this.width, this.height);
        Objects.requireNonNull(this.cameraFilter);
        StickerGroup group = this.stickerGroup;
        int i11 = this.width;
        int i12 = this.height;
        Objects.requireNonNull(group);
        group.onSizeChanged(i11, i12);
        PageFlipRenderer pageFlipRenderer = this.fboHolder;
        int i13 = this.width;
        int i14 = this.height;
        pageFlipRenderer.setSize(i13, i14);
        int i15 = this.viewportWidth;
        int i16 = this.viewportHeight;
        // getShowMatrix fills showMatrix from the frame and surface sizes, and screenFilter keeps
        // a reference to that same array, so later fills reach it without another assignment.
        MatrixUtils.getShowMatrix(this.showMatrix, i13, i14, i15, i16);
        this.screenFilter.mvpMatrix = this.showMatrix;
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        // GLSurfaceView calls this whenever it creates its EGL context, including after a context
        // loss, so every GL object is made again here.
        int[] iArr = new int[1];
        GLES20.glGenTextures(1, iArr, 0);
        // GL_TEXTURE_EXTERNAL_OES is the target a SurfaceTexture needs for camera frames.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, iArr[0]);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        this.cameraTexture = iArr[0];
        this.frameBufferIds[0] = 0;
        this.textureIds[0] = 0;
        if (this.surfaceTexture != null) {
            // The previous SurfaceTexture is released and replaced by one on the new camera
            // texture, so a reference taken before this call points to a released object.
            this.surfaceTexture.release();
        }
        this.surfaceTexture = new SurfaceTexture(this.cameraTexture);
        ResourcesHolder resourcesHolder = this.cameraFilter;
        resourcesHolder.create();
        resourcesHolder.textureId = this.cameraTexture;
        this.textureFilter.create();
        this.screenFilter.create();
        FilterChain filterChain = this.overlayFilter;
        Objects.requireNonNull(filterChain);
        FilterChain filterChain2 = this.outputFilter;
        Objects.requireNonNull(filterChain2);
        this.stickerGroup.create();
        PageFlipRenderer pageFlipRenderer = this.fboHolder;
        pageFlipRenderer.currentPage.init();
        pageFlipRenderer.prevPage.init();
        pageFlipRenderer.nextPage.init();
        pageFlipRenderer.framebufferIds[0] = 0;
        pageFlipRenderer.textureIds[0] = 0;
        // If recording continues across a surface re-creation, the state becomes 2, so the next
        // drawn frame sends message 4 with the new EGL context; otherwise the state becomes 0.
        if (this.recording) {
            this.recordingState = 2;
        } else {
            this.recordingState = 0;
        }
    }
}
