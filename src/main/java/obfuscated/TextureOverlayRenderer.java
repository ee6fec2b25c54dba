package obfuscated;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

public final class TextureOverlayRenderer extends BaseGlFilter {
    public int viewportX;
    public int viewportY;
    public int viewportWidth;
    public int viewportHeight;
    public int surfaceWidth;
    public int surfaceHeight;
    public Bitmap bitmap;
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
        // A zero viewport size falls back to the bitmap size; e.g. width 0 with a 200 px wide
        // bitmap draws 200 px wide.
        if (width == 0) {
            width = this.bitmap.getWidth();
        }
        int height = this.viewportHeight;
        if (height == 0) {
            height = this.bitmap.getHeight();
        }
        GLES20.glViewport(x, y, width, height);
        GLES20.glDisable(2929);
        // The capability enabled here is disabled right after the overlay draw, so later draws are
        // unaffected.
        GLES20.glEnable(3042);
        GLES20.glBlendFunc(770, 771);
        this.frameRenderer.draw();
        GLES20.glDisable(3042);
        // Restores the full surface viewport recorded by setSize for whatever draws next.
        GLES20.glViewport(0, 0, this.surfaceWidth, this.surfaceHeight);
    }

    @Override
    public final void prepare() {
        createProgram("shader/base_vertex.sh", "shader/base_fragment.sh");
        this.frameRenderer.prepare();
        // A texture is created only if a bitmap is set before prepare; a bitmap assigned later is
        // never uploaded.
        if (this.bitmap != null) {
            GLES20.glGenTextures(1, this.textureIds, 0);
            GLES20.glBindTexture(3553, this.textureIds[0]);
            GLES20.glTexParameterf(3553, 10241, 9728.0f);
            GLES20.glTexParameterf(3553, 10240, 9729.0f);
            GLES20.glTexParameterf(3553, 10242, 33071.0f);
            GLES20.glTexParameterf(3553, 10243, 33071.0f);
            GLUtils.texImage2D(3553, 0, this.bitmap, 0);
            // The frame renderer's matrix is flipped and pointed at the texture only after the
            // upload.
            MatrixUtils.flip(this.frameRenderer.mvpMatrix, false, true);
            this.frameRenderer.textureId = this.textureIds[0];
        }
    }

    @Override
    public final void setSize(int width, int height) {
        // The surface size is kept so draw can restore the full viewport after each overlay.
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        this.frameRenderer.setSize(width, height);
    }
}
