/*
 * Renders an ImageFilter into an offscreen framebuffer whose color target is a texture and whose
 * depth target is a 16-bit renderbuffer, both sized by the last onSizeChanged call. draw sets the
 * viewport, binds that framebuffer, draws the filter from the inherited textureId, then unbinds.
 * The GL objects exist only after onSizeChanged has run with a size different from the stored one,
 * which starts at 0x0.
 */
package obfuscated;

import android.content.res.Resources;
import android.opengl.GLES20;

public final class FramebufferRenderer extends GlRenderer {
    public int[] framebufferIds = new int[1];
    public int[] renderbufferIds = new int[1];
    public int[] textureIds = new int[1];

    // 滤镜渲染器
    public ImageFilter filter;

    // 图像宽度
    public int width;

    // 图像高度
    public int height;

    public FramebufferRenderer(Resources res) {
        filter = new ImageFilter(res);
        float[] matrix = MatrixUtils.getOriginalMatrix();
        MatrixUtils.flip(matrix, false, true);
        filter.mvpMatrix = matrix;
    }

    /**
     * Left empty because the GL objects depend on the size and are built in onSizeChanged.
     */
    @Override
    public final void initBuffers() {

    }

    @Override
    public final void draw() {
        // Face culling is switched off for the pass and restored afterwards only if it was on, so
        // the caller's cull state is unchanged.
        boolean cullFaceEnabled = GLES20.glIsEnabled(GLES20.GL_CULL_FACE);
        if (cullFaceEnabled) {
            GLES20.glDisable(GLES20.GL_CULL_FACE);
        }
        GLES20.glViewport(0, 0, width, height);

        // 切换绑定的 FBO 依赖绑定的 Texture
        GlUtils.bindFrameTexture(framebufferIds[0], textureIds[0]);
        // Attaches the depth renderbuffer to the framebuffer now bound, giving the filter a depth
        // target.
        GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT,
                GLES20.GL_RENDERBUFFER, renderbufferIds[0]);

        // 设置滤镜的 texture id
        filter.textureId = textureId;
        // 绘制滤镜和数据
        filter.draw();
        GlUtils.unBindFrameBuffer();
        if (cullFaceEnabled) {
            GLES20.glEnable(GLES20.GL_CULL_FACE);
        }
    }

    @Override
    public final void drawFrame() {
        filter.drawFrame();
    }

    /**
     * Needs the current GL context on this thread. Buffers are rebuilt when width or height
     * differs. For example, going from 100x200 to 100x300 rebuilds the buffers.
     */
    @Override
    public final void onSizeChanged(int width, int height) {
        // 宽或高发生变化时，需要重新初始化
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
            filter.onSizeChanged(width, height);

            // 如果被调用过，就把状态还原到最开始的样子
            GLES20.glDeleteRenderbuffers(1, renderbufferIds, 0);
            GLES20.glDeleteFramebuffers(1, framebufferIds, 0);
            GLES20.glDeleteTextures(1, textureIds, 0);

            // 使用 OpenGL ES 提供的方法生成 1 个id 然后赋值给 framebuffers
            // 申请生成帧缓存，缓冲区数据的指针
            GLES20.glGenFramebuffers(1, framebufferIds, 0);

            // 申请生成渲染缓存，缓冲区数据的指针，参数 uoffset，n=1，表示生成一个缓存
            GLES20.glGenRenderbuffers(1, renderbufferIds, 0);
            // 绑定渲染缓冲区
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderbufferIds[0]);
            // 渲染缓冲区分配内存
            GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, width, height);
            // 帧缓冲关联渲染缓冲
            GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, renderbufferIds[0]);
            // Unbinds so later renderbuffer calls elsewhere do not modify this one.
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0);

            // 使用 OpenGL ES 提供的方法来激活并生成纹理贴图id并绑定数据
            GlUtils.genTexturesWithParameter(1, textureIds, 0, GLES20.GL_RGBA, width, height);
        }
    }
}
