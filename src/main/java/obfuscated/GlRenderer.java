/*
 * Draws one texture over the whole viewport as a four-vertex triangle strip with OpenGL ES 2.0.
 * The constructor fills the position and texture-coordinate buffers, initProgram compiles and
 * links shaders read from two assets and looks up their attribute and uniform locations, and draw
 * then clears the frame, binds program, matrix and texture and issues the draw call. Subclasses
 * supply drawFrame and onSizeChanged and set textureId, and every GL call needs a current context
 * on the calling thread.
 */
package obfuscated;

import android.opengl.GLES20;

import app.lanravo.selravo.vlogging.utils.OpenGlUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.Objects;

public abstract class GlRenderer {

    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    public int textureId = 0;
    /**
     * A copy, so changing one renderer's matrix never alters the shared identityMatrix or another
     * renderer.
     */
    public float[] mvpMatrix = Arrays.copyOf(identityMatrix, 16);
    /**
     * Pairs of x,y in clip space ordered top-left, bottom-left, top-right, bottom-right, which a
     * triangle strip turns into two triangles covering the quad.
     */
    public float[] vertexCoords = {-1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f, -1.0f};
    /**
     * Matched by position to vertexCoords: the top-left vertex (-1,1) samples texture point (0,0),
     * so texture row 0 lands at the top of the screen.
     */
    public float[] textureCoords = {0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};
    public int program;
    public int textureHandle;
    public int positionHandle;
    public int texCoordHandle;
    public int matrixHandle;
    public static final float[] identityMatrix = MatrixUtils.getOriginalMatrix();
    public static boolean debug = true;

    public abstract void drawFrame();

    /** Makes the renderer's GL objects, on the GL thread, through its drawFrame step. */
    public final void create() {
        drawFrame();
    }

    public abstract void onSizeChanged(int width, int height);

    public GlRenderer() {
        // Field initializers run before this, so both coordinate arrays are ready; later edits to
        // those arrays reach the buffers only if initBuffers runs again.
        initBuffers();
    }

    public static void log(final Object o) {
        if (GlRenderer.debug) {
            Objects.toString(o);
        }
    }

    /**
     * Returns a shader handle, or 0 when creation or compilation fails; a failed shader is deleted
     * and its info log is passed to log.
     */
    public static int loadShader(final int type, final String source) {
        int glCreateShader;
        if ((glCreateShader = GLES20.glCreateShader(type)) != 0) {
            GLES20.glShaderSource(glCreateShader, source);
            GLES20.glCompileShader(glCreateShader);
            final int[] status = { 0 };
            GLES20.glGetShaderiv(glCreateShader, GLES20.GL_COMPILE_STATUS, status, 0);
            if (status[0] == GLES20.GL_FALSE) {
                log("Could not compile shader:" + type);
                log("GLES20 Error:" + GLES20.glGetShaderInfoLog(glCreateShader));
                GLES20.glDeleteShader(glCreateShader);
                glCreateShader = 0;
            }
        }
        return glCreateShader;
    }

    /**
     * The first argument is the vertex shader asset and the second the fragment shader asset; any
     * failure leaves program at 0, and shaders are deleted after linking because a linked program
     * does not need them.
     */
    public final void initProgram(final String s, final String s2) {
        final String readAssetText = OpenGlUtils.readAssetText(s);
        final String readAssetText2 = OpenGlUtils.readAssetText(s2);
        final int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, readAssetText);
        int program = 0;
        if (vertexShader != 0) {
            final int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, readAssetText2);
            if (fragmentShader != 0) {
                final int glCreateProgram = GLES20.glCreateProgram();
                program = glCreateProgram;
                if (glCreateProgram != 0) {
                    GLES20.glAttachShader(glCreateProgram, vertexShader);
                    GLES20.glAttachShader(glCreateProgram, fragmentShader);
                    GLES20.glLinkProgram(glCreateProgram);
                    final int[] status = { 0 };
                    GLES20.glGetProgramiv(glCreateProgram, GLES20.GL_LINK_STATUS, status, 0);
                    program = glCreateProgram;
                    // Any status other than GL_TRUE counts as a link failure.
                    if (status[0] != GLES20.GL_TRUE) {
                        final StringBuilder message = StringBuilderFactory.create("Could not link program:");
                        message.append(GLES20.glGetProgramInfoLog(glCreateProgram));
                        log(message.toString());
                        GLES20.glDeleteProgram(glCreateProgram);
                        program = 0;
                    }
                }
                GLES20.glDeleteShader(fragmentShader);
            }
            GLES20.glDeleteShader(vertexShader);
        }
        // Locations are looked up even when program is 0; the shader sources must declare these
        // four names, since a missing one yields -1.
        this.program = program;
        this.positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        this.texCoordHandle = GLES20.glGetAttribLocation(this.program, "vCoord");
        this.matrixHandle = GLES20.glGetUniformLocation(this.program, "vMatrix");
        this.textureHandle = GLES20.glGetUniformLocation(this.program, "vTexture");
    }

    public void draw() {
        // Clearing to opaque white first means any area the quad does not draw shows white.
        this.clearFrame();
        GLES20.glUseProgram(this.program);
        // One 4x4 matrix, not transposed, as GLES 2.0 requires for this call.
        GLES20.glUniformMatrix4fv(this.matrixHandle, 1, false, this.mvpMatrix, 0);
        this.bindTexture();
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        // Two floats per vertex with stride 0, meaning tightly packed, read from the buffer's
        // current position, which initBuffers left at 0.
        GLES20.glVertexAttribPointer(this.positionHandle, 2, GLES20.GL_FLOAT, false, 0, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.texCoordHandle);
        GLES20.glVertexAttribPointer(this.texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, this.texCoordBuffer);
        // Four vertices form two triangles covering the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(this.positionHandle);
        GLES20.glDisableVertexAttribArray(this.texCoordHandle);
    }

    /**
     * GL reads from direct, native-order buffers; position(0) rewinds each buffer after put
     * advanced it, so draw starts reading at the first float.
     */
    public void initBuffers() {
        // 8 floats of 4 bytes each
        (this.vertexBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer()).put(this.vertexCoords);
        ((Buffer) this.vertexBuffer).position(0);
        (this.texCoordBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer()).put(this.textureCoords);
        ((Buffer) this.texCoordBuffer).position(0);
    }

    public void bindTexture() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // textureId stays 0 until a subclass sets it, and 0 names GL's default texture object.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
        // Sampler set to unit 0 to match the GL_TEXTURE0 activated above.
        GLES20.glUniform1i(this.textureHandle, 0);
    }

    public void clearFrame() {
        GLES20.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }
}
