/*
 * Draws a bitmap as a texture over the current frame with alpha blending, in a viewport of its
 * own. prepare must run with a current GL context before draw. It builds this filter's program and
 * prepares the inner FrameRenderer, and when a bitmap is set, uploads it and points the inner
 * renderer at the new texture. setSize records the surface size so that draw can restore the
 * full-surface viewport afterwards.
 */
package obfuscated;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

public final class TextureOverlayRenderer extends BaseGlFilter {
    /**
     * The overlay's placement in surface pixels; a zero width or height means the bitmap's own
     * size is used.
     */
    public int viewportX;
    public int viewportY;
    public int viewportWidth;
    public int viewportHeight;
    public int surfaceWidth;
    public int surfaceHeight;
    public Bitmap bitmap;
    /**
     * A single texture name, filled by glGenTextures in prepare.
     */
    public int[] textureIds = new int[1];
    public FrameRenderer frameRenderer;

    public TextureOverlayRenderer(Resources resources) {
        super(resources);
        this.frameRenderer = new FrameRenderer(resources);
    }

    // Draws the overlay blended in its own viewport (bitmap size when unset), then restores the surface viewport.
    @Override
    public final void draw() {
        super.draw();
        int x = this.viewportX;
        int y = this.viewportY;
        int width = this.viewportWidth;
        if (width == 0) {
            width = this.bitmap.getWidth();
        }
        int height = this.viewportHeight;
        if (height == 0) {
            height = this.bitmap.getHeight();
        }
        GLES20.glViewport(x, y, width, height);
        // With the depth test off, nothing is rejected on depth; source-alpha blending lets
        // transparent bitmap pixels show the frame beneath.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        this.frameRenderer.draw();
        GLES20.glDisable(GLES20.GL_BLEND);
        // Restores the full surface, so setSize must have been called first, or the viewport
        // becomes 0 by 0.
        GLES20.glViewport(0, 0, this.surfaceWidth, this.surfaceHeight);
    }

    @Override
    public final void prepare() {
        createProgram("shader/base_vertex.sh", "shader/base_fragment.sh");
        this.frameRenderer.prepare();
        if (this.bitmap != null) {
            GLES20.glGenTextures(1, this.textureIds, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureIds[0]);
            // Nearest filtering when minifying, linear when magnifying; clamping stops edge texels
            // from wrapping around.
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            // The upload takes its format and size from the bitmap itself.
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.bitmap, 0);
            MatrixUtils.flip(this.frameRenderer.mvpMatrix, false, true);
            this.frameRenderer.textureId = this.textureIds[0];
        }
    }

    @Override
    public final void setSize(int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        // The inner renderer receives the full surface size, not the overlay viewport.
        this.frameRenderer.setSize(width, height);
    }
}
