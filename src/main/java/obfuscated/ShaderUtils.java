/*
 * Compiles shader source into a GLES 2.0 shader object and returns its handle, or 0 when
 * compilation fails. Callers can test for 0 because it is never a valid shader name.
 */
package obfuscated;

import android.opengl.GLES20;

public final class ShaderUtils {
    public static int compileShader(String code, int shaderType) {

        final int[] compileStatus = new int[1];
        int shader = GLES20.glCreateShader(shaderType);

        GLES20.glShaderSource(shader, code);
        GLES20.glCompileShader(shader);

        // Get the compilation status.
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);

        // If the compilation failed, return 0.
        if (compileStatus[0] == 0) {
            GLES20.glGetShaderInfoLog(shader);
            // Deleting the failed shader frees its GL object. Every call here needs a current GL
            // context on the calling thread.
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
