/*
 * Uploads a bitmap into the renderer's OpenGL ES texture, then updates the renderer's frame size
 * and scaling. A bitmap of odd width is uploaded through a padded copy. The first upload creates
 * the texture, and later uploads overwrite it in place. GL calls need a current context on the
 * calling thread, so run must execute on a thread that holds the renderer's OpenGL ES context.
 */
package obfuscated;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.Objects;

public final class TextureUploadTask implements Runnable {
    public final Bitmap bitmap;
    public final CameraRenderer texture;
    public final boolean recycleBitmap;

    @Override
    public final void run() {
        Bitmap source = this.bitmap;
        // Odd widths are padded by one transparent column before upload.
        Bitmap padded = source.getWidth() % 2 == 1 ? Bitmap.createBitmap(source.getWidth() + 1, source.getHeight(), Bitmap.Config.ARGB_8888) : null;
        if (padded != null) {
            padded.setDensity(source.getDensity());
            Canvas canvas = new Canvas(padded);
            canvas.drawARGB(0, 0, 0, 0);
            canvas.drawBitmap(source, 0.0f, 0.0f, null);
            Objects.requireNonNull(this.texture);
        } else {
            Objects.requireNonNull(this.texture);
        }
        Bitmap upload = padded != null ? padded : source;
        boolean recycle = this.recycleBitmap;
        int[] textureIds = new int[1];
        CameraRenderer cameraRenderer = this.texture;
        int textureId = cameraRenderer.textureId;
        // -1 means there is no texture yet. A new one is generated, bound to GL_TEXTURE_2D with
        // linear filtering and clamp-to-edge wrapping, and allocated at the bitmap's size.
        if (textureId == -1) {
            GLES20.glGenTextures(1, textureIds, 0);
            GLES20.glBindTexture(3553, textureIds[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0f);
            GLES20.glTexParameterf(3553, 10241, 9729.0f);
            GLES20.glTexParameterf(3553, 10242, 33071.0f);
            GLES20.glTexParameterf(3553, 10243, 33071.0f);
            GLUtils.texImage2D(3553, 0, upload, 0);
        } else {
            GLES20.glBindTexture(3553, textureId);
            // texSubImage2D writes into the storage allocated by the first upload, so the bitmap
            // must fit within that texture's size.
            GLUtils.texSubImage2D(3553, 0, 0, 0, upload);
            textureIds[0] = textureId;
        }
        if (recycle) {
            upload.recycle();
        }
        // Storing the id makes the next run take the sub-image path.
        cameraRenderer.textureId = textureIds[0];
        if (padded != null) {
            padded.recycle();
        }
        // The source width is recorded, not the padded one, so scaling uses the bitmap's real
        // size.
        this.texture.frameWidth = source.getWidth();
        this.texture.frameHeight = source.getHeight();
        this.texture.adjustImageScaling();
    }

    public TextureUploadTask(CameraRenderer cameraRenderer, Bitmap bitmap) {
        this.texture = cameraRenderer;
        this.bitmap = bitmap;
        this.recycleBitmap = false;
    }
}
