/*
 * Runs a list of GL renderers as render passes, each drawing into an offscreen texture that the
 * next pass reads. New filters wait in a concurrent queue and join the active list in
 * drainPendingFilters, which both draw and onSizeChanged call. onSizeChanged must run before draw,
 * since it creates the framebuffer, the depth renderbuffer and the two color textures sized to the
 * surface. The chain's own textureId feeds the first pass, and getOutputTexture reports the last
 * pass's result.
 */
package obfuscated;

import android.content.res.Resources;
import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class FilterChain extends GlRenderer {
    /**
     * Filters waiting to join the chain, taken in arrival order.
     */
    public ConcurrentLinkedQueue pendingFilters;
    public ArrayList filters;
    public int height;
    public int passIndex;
    public int width;
    public int[] framebuffers = new int[1];
    public int[] renderbuffers = new int[1];
    /**
     * Two textures used alternately: pass n writes textures[n % 2] and reads textures[(n - 1) %
     * 2].
     */
    public int[] textures = new int[2];
    public int textureCount = 2;
    /**
     * Number of filters moved into the list; while it is zero, getOutputTexture returns the input
     * texture unchanged.
     */
    public int filterCount = 0;

    public FilterChain(Resources resources) {
        this.width = 0;
        this.height = 0;
        this.passIndex = 0;
        this.filters = new ArrayList();
        this.pendingFilters = new ConcurrentLinkedQueue();
    }

    @Override
    public final void draw() {
        this.drainPendingFilters();
        this.passIndex = 0;
        GLES20.glViewport(0, 0, this.width, this.height);
        // Each pass renders into one texture while reading the previous pass's output.
        for (final GlRenderer renderer : (ArrayList<GlRenderer>) this.filters) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffers[0]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.textures[this.passIndex % 2], 0);
            GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, this.renderbuffers[0]);
            // With three filters, pass 0 reads the input and writes textures[0], pass 1 reads
            // textures[0] and writes textures[1], and pass 2 reads textures[1] and writes
            // textures[0].
            renderer.textureId = ((this.passIndex == 0) ? super.textureId : this.textures[(this.passIndex - 1) % 2]);
            renderer.draw();
            // Unbinding after each pass leaves the default framebuffer bound between passes and
            // after the loop.
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            ++this.passIndex;
        }
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
        // Filters already in the list are resized here. Queued filters are sized with the new
        // width and height as they are added.
        for (final GlRenderer renderer : (ArrayList<GlRenderer>) this.filters) {
            renderer.onSizeChanged(width, height);
        }
        // Draining after the existing filters are resized means each filter is sized once to the
        // new dimensions.
        this.drainPendingFilters();
        // The old objects are deleted before new ones are generated, so a resize does not
        // accumulate GL objects.
        GLES20.glDeleteFramebuffers(1, this.framebuffers, 0);
        GLES20.glDeleteRenderbuffers(1, this.renderbuffers, 0);
        GLES20.glDeleteTextures(this.textureCount, this.textures, 0);
        GLES20.glGenFramebuffers(1, this.framebuffers, 0);
        GLES20.glGenRenderbuffers(1, this.renderbuffers, 0);
        GLES20.glGenTextures(this.textureCount, this.textures, 0);
        for (int i = 0; i < this.textureCount; ++i) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures[i]);
            // Passing null allocates storage at the new size without uploading any pixels.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, this.width, this.height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffers[0]);
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, this.renderbuffers[0]);
        // A 16-bit depth buffer matching the surface size, shared by every pass.
        GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, this.width, this.height);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.textures[0], 0);
        GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, this.renderbuffers[0]);
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public final int getOutputTexture() {
        // Relies on the passIndex left by the last draw; after three passes it is 3, so the output
        // is textures[2 % 2], which is textures[0].
        return (this.filterCount == 0) ? super.textureId : this.textures[(this.passIndex - 1) % 2];
    }

    public final void drainPendingFilters() {
        GlRenderer renderer;
        while ((renderer = (GlRenderer) this.pendingFilters.poll()) != null) {
            // Each new filter gets drawFrame once and is sized to the current dimensions before it
            // joins the list.
            renderer.drawFrame();
            renderer.onSizeChanged(this.width, this.height);
            this.filters.add(renderer);
            ++this.filterCount;
        }
    }

    @Override
    public final void drawFrame() {
    }

    @Override
    public final void initBuffers() {
    }
}
