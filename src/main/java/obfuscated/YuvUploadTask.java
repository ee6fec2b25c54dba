/*
 * Runnable that converts a YUV frame into the renderer's RGBA IntBuffer with GPUImage's native
 * converter and uploads it to a GL texture. On the first run the stored texture id is -1, so a
 * texture is created, configured and allocated at the frame's size. Later runs reuse that id and
 * overwrite its contents in place. Because it issues GLES calls, it must run on a thread with a
 * current GL context.
 */
package obfuscated;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

public final class YuvUploadTask implements Runnable {
    public final rz2 renderer;
    public final int width;
    public final byte[] yuvData;
    public final int height;

    @Override // java.lang.Runnable
    public final void run() {
        byte[] data = this.yuvData;
        int frameWidth = this.width;
        int frameHeight = this.height;
        rz2 source = this.renderer;
        // The converter writes into the array backing s, so s must be array-backed and hold at
        // least width × height ints.
        GPUImageNativeLibrary.YUVtoRBGA(data, frameWidth, frameHeight, source.s.array());
        rz2 target = this.renderer;
        IntBuffer pixels = target.s;
        int texWidth = this.width;
        int texHeight = this.height;
        int textureId = target.p;
        int[] textures = new int[1];
        if (textureId == -1) {
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(3553, textures[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0f);
            GLES20.glTexParameterf(3553, 10241, 9729.0f);
            GLES20.glTexParameterf(3553, 10242, 33071.0f);
            GLES20.glTexParameterf(3553, 10243, 33071.0f);
            GLES20.glTexImage2D(3553, 0, 6408, texWidth, texHeight, 0, 6408, 5121, pixels);
        } else {
            textures[0] = textureId;
            GLES20.glBindTexture(3553, textureId);
            // The sub-image update writes width × height texels from the origin, so the frame must
            // fit within the size the texture was allocated with.
            GLES20.glTexSubImage2D(3553, 0, 0, 0, texWidth, texHeight, 6408, 5121, pixels);
        }
        // Storing the id back sends later frames down the update branch.
        target.p = textures[0];
        rz2 current = this.renderer;
        int currentWidth = current.v;
        int newWidth = this.width;
        // Only the width is compared, so a frame whose height changes but width does not leaves
        // the stored size and b untouched.
        if (currentWidth != newWidth) {
            current.v = newWidth;
            current.w = this.height;
            current.b();
        }
    }

    public YuvUploadTask(rz2 renderer, byte[] data, int width, int height) {
        this.renderer = renderer;
        this.yuvData = data;
        this.width = width;
        this.height = height;
    }
}
