/*
 * Draws camera preview frames through a GL filter onto a full-screen quad. onPreviewFrame queues
 * an upload task on the draw queue. onDrawFrame runs the queued tasks, then the filter's own
 * pending tasks, binds the quad and its texture coordinates, draws, and finally runs the
 * end-of-frame queue. adjustImageScaling rebuilds both coordinate buffers from the output size,
 * image size, rotation, flips and scale type. Each queue is locked whenever tasks are added or
 * run.
 */
package obfuscated;

import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Queue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class CameraRenderer implements GLSurfaceView.Renderer, Camera.PreviewCallback {
    /**
     * Corners of a full-screen quad in clip space as x,y pairs, in triangle-strip order:
     * bottom-left, bottom-right, top-left, top-right.
     */
    public static final float[] VERTEX_COORDS = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
    public final FloatBuffer cubeBuffer;
    public final FloatBuffer textureBuffer;
    public final LinkedList drawQueue;
    public final LinkedList drawEndQueue;
    public final Object surfaceChangedLock = new Object();
    public boolean flipHorizontal;
    public boolean flipVertical;
    public GlFilter filter;
    public int outputHeight;
    public int outputWidth;
    public int imageWidth;
    public int imageHeight;
    public IntBuffer rgbBuffer;
    public int textureId = -1;
    public int scaleType = 2;
    public int rotation = 1;

    public CameraRenderer(GlFilter glFilter) {
        this.filter = glFilter;
        this.drawQueue = new LinkedList();
        LinkedList linkedList = new LinkedList();
        this.drawEndQueue = linkedList;
        float[] fArr = VERTEX_COORDS;
        // Direct buffer in native byte order at 4 bytes per float, as glVertexAttribPointer
        // requires for client-side arrays.
        FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(fArr.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.cubeBuffer = asFloatBuffer;
        ((Buffer) asFloatBuffer.put(fArr)).position(0);
        // 32 bytes hold eight floats, which are the four texture-coordinate pairs.
        this.textureBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.flipHorizontal = false;
        this.flipVertical = false;
        this.rotation = 1;
        // The output and image sizes are still zero here; onSurfaceChanged recomputes both buffers
        // once the output size is known.
        adjustImageScaling();
    }

    public final void adjustImageScaling() {
        float f;
        float f2;
        float f3 = (float) this.outputWidth;
        float f4 = (float) this.outputHeight;
        int i = this.rotation;
        // Rotation values 2 and 4 swap the output width and height, so a quarter-turned image is
        // fitted against the swapped sides.
        if (i == 4 || i == 2) {
            f2 = f3;
            f = f4;
        } else {
            f = f3;
            f2 = f4;
        }
        // The larger fit ratio makes the image cover the output. For output 1080x1920 and image
        // 640x480 with no swap: max(1.6875, 4) = 4, the scaled image is 2560x1920, f5 = 2560/1080
        // ≈ 2.370 and f6 = 1.0.
        float max = Math.max(f / ((float) this.imageWidth), f2 / ((float) this.imageHeight));
        int round = Math.round(((float) this.imageWidth) * max);
        int round2 = Math.round(((float) this.imageHeight) * max);
        float f5 = ((float) round) / f;
        float f6 = ((float) round2) / f2;
        float[] fArr = VERTEX_COORDS;
        // The rotation goes through a lookup table. A table value of 1, 2 or 3 picks a rotated
        // set, and any other value picks the unrotated one.
        int rotationCase = TextureCoordinates.RotationMapping.INDEX[ArrayUtils.ordinal(this.rotation)];
        boolean z = this.flipHorizontal;
        boolean z2 = this.flipVertical;
        float[] fArr2 = rotationCase != 1 ? rotationCase != 2 ? rotationCase != 3 ? TextureCoordinates.NO_ROTATION : TextureCoordinates.ROTATED_270 : TextureCoordinates.ROTATED_180 : TextureCoordinates.ROTATED_90;
        if (z) {
            // A horizontal flip changes the x of each pair (even indices); the vertical flip below
            // changes the y (odd indices).
            fArr2 = new float[]{TextureCoordinates.flip(fArr2[0]), fArr2[1], TextureCoordinates.flip(fArr2[2]), fArr2[3], TextureCoordinates.flip(fArr2[4]), fArr2[5], TextureCoordinates.flip(fArr2[6]), fArr2[7]};
        }
        if (z2) {
            fArr2 = new float[]{fArr2[0], TextureCoordinates.flip(fArr2[1]), fArr2[2], TextureCoordinates.flip(fArr2[3]), fArr2[4], TextureCoordinates.flip(fArr2[5]), fArr2[6], TextureCoordinates.flip(fArr2[7])};
        }
        // Scale type 2 crops by pulling texture coordinates inward: each 0 becomes the margin and
        // any other value becomes one minus the margin. With f5 ≈ 2.370 the margin is (1 −
        // 1/2.370)/2 ≈ 0.289, so x spans about 0.289 to 0.711. With f6 = 1 the y margin is 0.
        if (this.scaleType == 2) {
            float f7 = (1.0f - (1.0f / f5)) / 2.0f;
            float f8 = (1.0f - (1.0f / f6)) / 2.0f;
            fArr2 = new float[]{fArr2[0] == 0.0f ? f7 : 1.0f - f7, fArr2[1] == 0.0f ? f8 : 1.0f - f8, fArr2[2] == 0.0f ? f7 : 1.0f - f7, fArr2[3] == 0.0f ? f8 : 1.0f - f8, fArr2[4] == 0.0f ? f7 : 1.0f - f7, fArr2[5] == 0.0f ? f8 : 1.0f - f8, fArr2[6] == 0.0f ? f7 : 1.0f - f7, fArr2[7] == 0.0f ? f8 : 1.0f - f8};
        } else {
            // Other scale types keep the full texture range and shrink the quad instead, dividing
            // x values by f6 and y values by f5.
            fArr = new float[]{fArr[0] / f6, fArr[1] / f5, fArr[2] / f6, fArr[3] / f5, fArr[4] / f6, fArr[5] / f5, fArr[6] / f6, fArr[7] / f5};
        }
        ((Buffer) this.cubeBuffer).clear();
        ((Buffer) this.cubeBuffer.put(fArr)).position(0);
        ((Buffer) this.textureBuffer).clear();
        ((Buffer) this.textureBuffer.put(fArr2)).position(0);
    }

    /**
     * Runs and removes every task while holding the queue's lock, so another thread that posts
     * during the run waits until the queue is drained.
     */
    public final void runAll(Queue<Runnable> queue) {
        synchronized (queue) {
            while (!queue.isEmpty()) {
                queue.poll().run();
            }
        }
    }

    public final void runOnDraw(Runnable runnable) {
        synchronized (this.drawQueue) {
            this.drawQueue.add(runnable);
        }
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        // 16640 is GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT.
        GLES20.glClear(16640);
        // Queued tasks run before the fields below are read, so their changes apply to this frame.
        runAll(this.drawQueue);
        GlFilter glFilter = this.filter;
        int textureId = this.textureId;
        FloatBuffer cubeBuffer = this.cubeBuffer;
        FloatBuffer textureBuffer = this.textureBuffer;
        GLES20.glUseProgram(glFilter.programId);
        // The filter's tasks run after its program is bound, so any GL calls they make apply to
        // that program.
        synchronized (glFilter.pendingTasks) {
            while (!glFilter.pendingTasks.isEmpty()) {
                glFilter.pendingTasks.removeFirst().run();
            }
        }
        // Until the filter is initialized nothing is drawn, but the end-of-frame queue still runs.
        if (glFilter.initialized) {
            ((Buffer) cubeBuffer).position(0);
            GLES20.glVertexAttribPointer(glFilter.positionAttribute, 2, 5126, false, 0, cubeBuffer);
            GLES20.glEnableVertexAttribArray(glFilter.positionAttribute);
            ((Buffer) textureBuffer).position(0);
            GLES20.glVertexAttribPointer(glFilter.textureCoordinateAttribute, 2, 5126, false, 0, textureBuffer);
            GLES20.glEnableVertexAttribArray(glFilter.textureCoordinateAttribute);
            // With textureId -1 no texture is bound and the sampler uniform is not set; 33984 is
            // GL_TEXTURE0 and 3553 is GL_TEXTURE_2D.
            if (textureId != -1) {
                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(3553, textureId);
                GLES20.glUniform1i(glFilter.textureUniform, 0);
            }
            glFilter.beforeDrawArrays();
            // 5 is GL_TRIANGLE_STRIP: four vertices give two triangles covering the quad.
            GLES20.glDrawArrays(5, 0, 4);
            GLES20.glDisableVertexAttribArray(glFilter.positionAttribute);
            GLES20.glDisableVertexAttribArray(glFilter.textureCoordinateAttribute);
            GLES20.glBindTexture(3553, 0);
        }
        runAll(this.drawEndQueue);
    }

    @Override
    public final void onPreviewFrame(byte[] bArr, Camera camera) {
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        int i = previewSize.width;
        int i2 = previewSize.height;
        // The RGB buffer is sized once, from the first frame's preview size.
        if (this.rgbBuffer == null) {
            this.rgbBuffer = IntBuffer.allocate(i * i2);
        }
        // A frame is queued only when the draw queue is empty, so frames that arrive before the
        // last one is drawn are dropped rather than piling up.
        if (this.drawQueue.isEmpty()) {
            runOnDraw(new YuvUploadTask(this, bArr, i, i2));
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl10, int i, int i2) {
        this.outputWidth = i;
        this.outputHeight = i2;
        GLES20.glViewport(0, 0, i, i2);
        GLES20.glUseProgram(this.filter.programId);
        Objects.requireNonNull(this.filter);
        adjustImageScaling();
        // Wakes any thread waiting on this lock once the new size and scaling are in place.
        synchronized (this.surfaceChangedLock) {
            this.surfaceChangedLock.notifyAll();
        }
    }

    @Override
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // 2929 is GL_DEPTH_TEST; the flat quad needs no depth testing.
        GLES20.glDisable(2929);
        this.filter.init();
    }

    // Returns the distance for a zero coordinate, otherwise its complement.
    public final float addDistance(float coordinate, float distance) {
        return coordinate != 0.0f ? 1.0f - distance : distance;
    }
}
