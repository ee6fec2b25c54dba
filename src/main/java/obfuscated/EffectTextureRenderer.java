/*
 * Renders an effect from one GL texture into another through an effect render core that is created
 * from the SDK context at construction, and creates or deletes the RGBA textures used as render
 * targets. createTexture and renderEffect issue GL calls, so they need a current GL context on the
 * calling thread. renderEffect reuses a single resolution object and overwrites its width and
 * height on each call.
 */
package obfuscated;

import android.opengl.GLES20;

import com.meicam.effect.sdk.NvsEffect;
import com.meicam.effect.sdk.NvsEffectRenderCore;
import com.meicam.effect.sdk.NvsEffectSdkContext;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsVideoResolution;

import java.nio.FloatBuffer;
import java.util.ArrayList;

public final class EffectTextureRenderer {
    public FloatBuffer texCoordBuffer;
    public boolean released = false;
    public int[] fbo = null;
    public int textureId;
    public ArrayList inputTextures;
    public ArrayList outputTextures;
    public int outputTextureId;
    public NvsEffectRenderCore renderCore;
    public FloatBuffer vertexBuffer;
    public NvsVideoResolution videoResolution;
    public Object lock;
    public int frameIndex;
    public int inputWidth;
    public int inputHeight;

    public EffectTextureRenderer(NvsEffectSdkContext effectSdkContext) {
        // -1 marks that no texture exists yet; deleteTexture ignores such ids.
        textureId = -1;
        outputTextureId = -1;
        lock = new Object();
        frameIndex = 0;
        inputWidth = 0;
        inputHeight = 0;
        renderCore = effectSdkContext.createEffectRenderCore();
        videoResolution = new NvsVideoResolution();
        // Pixel aspect ratio 1:1, so pixels are square for every render.
        videoResolution.imagePAR = new NvsRational(1, 1);
        inputTextures = new ArrayList();
        outputTextures = new ArrayList();
    }

    public final int createTexture(int width, int height) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        GlUtils.checkGlError();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        // One framebuffer is created lazily on the first call and is reused for every later
        // texture.
        if (fbo == null) {
            fbo = new int[1];
            GLES20.glGenFramebuffers(1, fbo, 0);
        }

        // Allocates width×height RGBA storage with null data, so the contents are undefined until
        // something is rendered into them.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GlUtils.attachTextureToFramebuffer(texture[0], fbo[0], width, height);
        return texture[0];
    }

    public static void deleteTexture(int texture) {
        // Ids of 0 and below, including the -1 default, are skipped, so nothing is deleted for an
        // absent texture.
        if (texture <= 0) {
            return;
        } else {
            int[] textures = new int[1];
            textures[0] = texture;
            GLES20.glDeleteTextures(1, textures, 0);
        }
    }

    public final boolean renderEffect(NvsEffect effect, int inputTexture, int width,
            int height, int outputTexture, long timestamp) {
        int renderResult;
        if (renderCore == null) {
            return false;
        } else {
            videoResolution.imageWidth = width;
            videoResolution.imageHeight = height;
            renderResult = renderCore
                    .renderEffect(effect, inputTexture, videoResolution, outputTexture, timestamp, 0);
            // Only a result code of 0 counts as success; any other code yields false.
            if (renderResult == 0) {
                return true;
            } else {
                return false;
            }
        }
    }
}
