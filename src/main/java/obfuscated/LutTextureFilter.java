/*
 * Adds a lookup-table texture to a GPU filter: initTexture creates it once, and bindExtraTextures
 * attaches it to a texture unit and points the lutTexture sampler there.
 */
package obfuscated;

import android.opengl.GLES20;
import android.opengl.GLUtils;

public final class LutTextureFilter extends GpuFilter {

    /**
     * -1 means not yet created; initTexture replaces it with the generated id so that later calls
     * reuse it.
     */
    public int lutTextureId = -1;

    @Override
    public final void bindExtraTextures() {
        int i = getUniformLocation("lutTexture");
        GLES20.glActiveTexture(33987);
        GLES20.glBindTexture(3553, lutTextureId);
        // The unit index given here must match the texture unit activated above.
        GLES20.glUniform1i(i, 3);
    }

    @Override
    public final void initTexture() {
        super.initTexture();
        if(lutTextureId == -1)
        {
            int ai1[] = new int[1];
            GLES20.glGenTextures(1, ai1, 0);
            GLES20.glBindTexture(3553, ai1[0]);
            GLES20.glTexParameterf(3553, 10240, 9729F);
            GLES20.glTexParameterf(3553, 10241, 9729F);
            GLES20.glTexParameterf(3553, 10242, 33071F);
            GLES20.glTexParameterf(3553, 10243, 33071F);
            GLUtils.texImage2D(3553, 0, null, 0);
            lutTextureId = ai1[0];
        }
    }
}
