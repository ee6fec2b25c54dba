/*
 * Compiles the given vertex and fragment shader sources into one program on init, then draw feeds
 * a four-vertex full-screen triangle strip and its texture coordinates, binds the texture to unit
 * 0 and renders it; release deletes the program and resets it to 0. init and draw need a current
 * GL context on the calling thread, and init must come before draw.
 */
package obfuscated;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Stand-in for a filter page of the vlog recorder's preview (PageFlipRenderer; the GPU filter library stands
 * nowhere, a GL renderer is not rebuilt): compiles the given vertex and fragment shader sources on init and
 * draws the texture through them on a full-screen quad. Without sources it passes the picture through.
 */
public class GlFilter {
    public static final String PASS_VERTEX = "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n"
            + "varying vec2 textureCoordinate;\nvoid main()\n{\n    gl_Position = position;\n"
            + "    textureCoordinate = inputTextureCoordinate.xy;\n}";
    public static final String PASS_FRAGMENT = "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\nvoid main()\n{\n"
            + "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}";

    public final String vertexShader;
    public final String fragmentShader;
    public int program;
    public int width;
    public int height;
    public final FloatBuffer cube = floats(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
    public final FloatBuffer texture = floats(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});

    public GlFilter() {
        this(PASS_VERTEX, PASS_FRAGMENT);
    }

    public GlFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    public static FloatBuffer floats(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    public void init() {
        int vertex = GlRenderer.loadShader(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragment = GlRenderer.loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void draw(int textureId) {
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "position");
        int coordinate = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, cube);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(coordinate, 2, GLES20.GL_FLOAT, false, 0, texture);
        GLES20.glEnableVertexAttribArray(coordinate);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "inputImageTexture"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(coordinate);
    }

    public void release() {
        GLES20.glDeleteProgram(program);
        program = 0;
    }
}
