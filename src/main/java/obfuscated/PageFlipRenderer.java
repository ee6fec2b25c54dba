/*
 * Draws one of a ring of GL filters into an offscreen framebuffer and animates swipes between
 * neighbouring filters. pageOrder lists filter type values in ring order, and currentIndex points
 * into it. The current, previous and next filters stay built at all times, with indices wrapping
 * at both ends. drawFrame either draws the current page or splits the frame at scrollX between the
 * current page and a neighbour. When a Scroller-driven swipe ends with pendingAdvance set, the
 * three pages rotate by one, a new neighbour is built, and the listener gets the new filter type
 * on the UI thread.
 */
package obfuscated;

import android.app.Activity;
import android.opengl.GLES20;
import android.widget.Scroller;

import app.lanravo.revamp.application.Selravo;

public final class PageFlipRenderer {

    /**
     * Eleven entries; each value goes through createPage's mapping to pick a filter class.
     */
    public int[] pageOrder = { 1, 2, 3, 9, 5, 10, 6, 7, 8, 11, 4 };
    public boolean scrolling;
    public int scrollX;
    public int startX;
    public int width;
    public int height;
    /**
     * Single-element arrays because GLES20 generate and delete calls write ids into arrays; they
     * are filled by setSize.
     */
    public int[] framebufferIds = new int[1];
    public int[] textureIds = new int[1];
    public GlFilter currentPage;
    public GlFilter prevPage;
    public int currentIndex = 0;
    public Scroller scroller;
    /**
     * 1 reveals prevPage from the left, -1 reveals nextPage from the right, and 0 means idle.
     */
    public int direction;
    public PageChangeListener pageListener;
    public GlFilter nextPage;
    /**
     * When the scroller finishes, true rotates the pages; false only resets the scroll state, so
     * the current page snaps back.
     */
    public boolean pendingAdvance;

    /**
     * Whatever implements this must also be an Activity, because drawFrame casts it to one.
     */
    public interface PageChangeListener {
    }

    public PageFlipRenderer() {
        currentPage = createPage(currentIndex);
        int prevIndex = currentIndex - 1;
        // Wraps around the ring: with currentIndex 0 and 11 entries, the previous page uses index
        // 10 and the next page index 1.
        if (prevIndex < 0) {
            prevIndex = pageOrder.length - 1;
        }
        prevPage = createPage(prevIndex);
        int nextIndex = currentIndex + 1;
        if (nextIndex >= pageOrder.length) {
            nextIndex = 0;
        }
        nextPage = createPage(nextIndex);
        scroller = new Scroller(Selravo.getContext());
    }

    public final GlFilter createPage(int index) {
        int filterType = pageOrder[index];
        GlFilter filter = null;
        // A type of 0, or any mapped case outside 1 to 10, leaves filter null and falls through to
        // the default below.
        if (filterType != 0) {
            // Maps the stored filter type to its switch case
            switch (FilterTypeMappings.ordinalToCase[FilterTypeUtil.ordinal(filterType)]) {
                case 1:
                    filter = new GlFilterOne();
                    break;
                case 2:
                    filter = new GlFilterTwo();
                    break;
                case 3:
                    filter = new GlFilterThree();
                    break;
                case 4:
                    filter = new GlFilterFour();
                    break;
                case 5:
                    filter = new GlFilterFive();
                    break;
                case 6:
                    filter = new GlFilterSix();
                    break;
                case 7:
                    filter = new GlFilterSeven();
                    break;
                case 8:
                    filter = new GlFilterEight();
                    break;
                case 9:
                    filter = new GlFilterNine();
                    break;
                case 10:
                    filter = new GlFilterTen();
                    break;
                default:
                    break;
            }
        }

        if (filter == null) {
            // Fallback pass-through filter: the vertex shader forwards position and texture
            // coordinate, and the fragment shader samples inputImageTexture unchanged.
            filter = new GlFilter("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");
        }
        return filter;
    }

    public final void drawFrame(int textureId) {
        GlUtils.bindFrameTexture(framebufferIds[0], textureIds[0]);
        // Idle state draws only the current page over the whole frame.
        if (direction == 0 && scrollX == 0) {
            currentPage.draw(textureId);
        } else {
            if (direction == 1) {
                // While the scroller is still moving, scrollX follows its current x and the split
                // is redrawn.
                if (scrolling && scroller.computeScrollOffset()) {
                    scrollX = scroller.getCurrX();
                    drawLeftSwipe(textureId);
                } else {
                    drawLeftSwipe(textureId);
                    // Reached when the scroller has stopped; if scrolling is false, the frame is
                    // simply drawn at the present scrollX, for example during a drag.
                    if (scrolling) {
                        // Scroll finished.
                        if (pendingAdvance) {
                            // Moving back one slot: from index 0 this wraps to 10, the old current
                            // page becomes next, the old previous page becomes current, and a
                            // fresh previous page is built for index 9.
                            currentIndex--;
                            if (currentIndex < 0) {
                                currentIndex = pageOrder.length - 1;
                            }
                            // The outgoing next page is released before its reference is
                            // overwritten, so its GL resources are freed.
                            nextPage.release();
                            nextPage = currentPage;
                            currentPage = prevPage;
                            int prevIndex = currentIndex - 1;
                            if (prevIndex < 0) {
                                prevIndex = pageOrder.length - 1;
                            }
                            prevPage = createPage(prevIndex);
                            // New pages are initialised and sized here because setSize only
                            // reached the three pages that existed when it ran.
                            prevPage.init();
                            prevPage.setSize(width, height);
                            pendingAdvance = false;
                            if (pageListener != null) {
                                int filterType = pageOrder[currentIndex];
                                Activity activity = (Activity) pageListener;
                                // The listener is reached through runOnUiThread rather than called
                                // from the drawing thread.
                                activity.runOnUiThread(new PageChangeTask(activity, filterType));
                            }
                        }
                        scrollX = 0;
                        direction = 0;
                        scrolling = false;
                    }
                }
            } else if (direction == -1) {
                if (scrolling && this.scroller.computeScrollOffset()) {
                    this.scrollX = this.scroller.getCurrX();
                    this.drawRightSwipe(textureId);
                } else {
                    this.drawRightSwipe(textureId);
                    if (this.scrolling) {
                        //scroll finished.
                        if (this.pendingAdvance) {
                            // Moving forward one slot: from index 10 this wraps to 0, and the
                            // fresh next page is built for index 1.
                            this.currentIndex++;
                            if (this.currentIndex >= pageOrder.length) {
                                this.currentIndex = 0;
                            }
                            this.prevPage.release();
                            this.prevPage = this.currentPage;
                            this.currentPage = this.nextPage;
                            int nextIndex = this.currentIndex + 1;
                            if (nextIndex >= pageOrder.length) {
                                nextIndex = 0;
                            }
                            this.nextPage = this.createPage(nextIndex);
                            this.nextPage.init();
                            this.nextPage.setSize(this.width, this.height);
                            this.pendingAdvance = false;
                            if (this.pageListener != null) {
                                int filterType = this.pageOrder[this.currentIndex];
                                Activity activity = (Activity) this.pageListener;
                                activity.runOnUiThread(new PageChangeTask(activity, filterType));
                            }
                        }
                        this.scrollX = 0;
                        this.direction = 0;
                        this.scrolling = false;
                    }
                }
            }
        }
        GlUtils.unBindFrameBuffer();
    }

    /**
     * Splits the frame at scrollX with scissor rectangles: the previous page fills x from 0 to
     * scrollX and the current page fills the rest. With width 1080 and scrollX 300, the previous
     * page gets 300 pixels and the current page 780; scrollX is expected to stay within 0 to
     * width.
     */
    public final void drawLeftSwipe(int textureId) {
        GLES20.glViewport(0, 0, width, height);
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
        GLES20.glScissor(0, 0, scrollX, height);
        prevPage.draw(textureId);
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);

        GLES20.glViewport(0, 0, width, height);
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
        GLES20.glScissor(scrollX, 0, width - scrollX, height);
        currentPage.draw(textureId);
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
    }

    /**
     * Mirror of drawLeftSwipe: the current page keeps the left width minus scrollX pixels and the
     * next page fills the last scrollX pixels, so with width 1080 and scrollX 300 the split falls
     * at x 780.
     */
    public final void drawRightSwipe(int textureId) {
        GLES20.glViewport(0, 0, width, height);
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
        GLES20.glScissor(0, 0, width - scrollX, height);
        currentPage.draw(textureId);
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);

        GLES20.glViewport(0, 0, width, height);
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
        GLES20.glScissor(width - scrollX, 0, scrollX, height);
        nextPage.draw(textureId);
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
    }

    public final void setSize(int viewWidth, int viewHeight) {
        width = viewWidth;
        height = viewHeight;
        // The old framebuffer and texture are deleted first; ids of 0 are ignored by GL.
        GLES20.glDeleteFramebuffers(1, framebufferIds, 0);
        GLES20.glDeleteTextures(1, textureIds, 0);
        // A new framebuffer and an RGBA texture the size of the view are created, and then all
        // three live pages are resized to match.
        GLES20.glGenFramebuffers(1, framebufferIds, 0);
        GlUtils.genTexturesWithParameter(1, textureIds, 0, GLES20.GL_RGBA, viewWidth, viewHeight);
        currentPage.setSize(viewWidth, viewHeight);
        prevPage.setSize(viewWidth, viewHeight);
        nextPage.setSize(viewWidth, viewHeight);
    }
}
