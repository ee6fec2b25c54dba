/*
 * OpenGL ES 2.0 helpers that compile a shader, upload an asset image as a 2D texture, and read a
 * raw resource into a string. The GL calls need a current GL context on the calling thread.
 */
package obfuscated;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import app.lanravo.revamp.application.Selravo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class GlHelper {
    /**
     * Returns the shader handle. When compilation fails, it prints the info log, deletes the
     * shader and returns 0. The type argument is a GL shader type such as GL_VERTEX_SHADER.
     */
    public static int compileShader(String code, int type) {
        int[] shaderCompileStatus = new int[1];
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, code);
        GLES20.glCompileShader(shader);
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, shaderCompileStatus, 0);
        if(shaderCompileStatus[0] == GLES20.GL_FALSE) {
            System.err.println(GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /**
     * Returns a texture name bound to GL_TEXTURE_2D that holds the decoded asset, with linear
     * filtering and edge clamping. It throws RuntimeException when no name is generated or when
     * the asset cannot be opened or decoded.
     */
    public static int loadTexture(Context context, String nameOfAsset) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        if(textures[0] != 0) {
            AssetManager am = context.getResources().getAssets();
            Bitmap bitmap = null;
            try {
                InputStream is = am.open(nameOfAsset);
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            }
            catch(IOException e) {
                e.printStackTrace();
            }
            // The generated texture is deleted before throwing, so an unreadable image does not
            // leave a texture name allocated.
            if(bitmap == null) {
                GLES20.glDeleteTextures(1, textures, 0);
                throw new RuntimeException("Error loading texture.");
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            // Once texImage2D has copied the pixels into the texture, the bitmap's memory is
            // released at once.
            bitmap.recycle();
        }
        if(textures[0] == 0) {
            throw new RuntimeException("Error loading texture.");
        }
        return textures[0];
    }

    public static String readRawResource(int rawResId) {
        InputStream inputStream = Selravo.getContext().getResources().openRawResource(rawResId);
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        try {
            // readLine drops line endings, so a '\n' is added after each line: "a\r\nb" becomes
            // "a\nb\n". A read error returns null, and the reader is closed in either case.
            while((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append('\n');
            }
        }
        catch(IOException e) {
            return null;
        }
        finally {
            try {
                bufferedReader.close();
            }
            catch(IOException ignored) {
            }
        }
        return stringBuilder.toString();
    }
}
