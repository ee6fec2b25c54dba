/*
 * Draws an animated GIF whose frames come from a FrameLoader held in a shared GifState, so
 * drawables made through getConstantState share one loader. start() and setVisible() decide
 * whether this drawable subscribes to the loader; the first subscriber starts frame loading and
 * the last to unsubscribe stops it. Each rendered frame calls onFrameRendered, which invalidates
 * the drawable, counts completed loops and stops once maxLoopCount is reached or no view hosts it.
 * draw() paints the loader's current frame, or its first frame before one is current, stretched
 * over the bounds.
 */
package obfuscated;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.gifdecoder.GifDecoder;

import java.util.ArrayList;
import java.util.Objects;

public final class AnimatedGifDrawable extends Drawable implements FrameLoader.FrameListener, Animatable
{
    /**
     * Shared with every drawable made by newDrawable(), so all of them read the same loader's
     * current frame, size and decoder.
     */
    public final GifState state;
    /**
     * True only while this drawable sits in the loader's listener list; isStarted only records
     * that start() was called, so hiding clears this flag but keeps isStarted.
     */
    public boolean isRunning;
    public boolean isStarted;
    /**
     * Set by onBoundsChange so that draw() recomputes destRect once, on the next draw, rather than
     * on every frame.
     */
    public boolean applyGravity;
    public boolean isVisible;
    /**
     * -1 means loop without limit; any other value stops the animation after that many passes
     * through the last frame.
     */
    public int maxLoopCount;
    public int loopCount;
    public boolean isRecycled;
    public Paint paint;
    public Rect destRect;
    public ArrayList animationCallbacks;
    
    public AnimatedGifDrawable(final Context context, final GifDecoder gifDecoder, final FrameTransformation<Bitmap> frameTransformation, final int n, final int n2, final Bitmap bitmap) {
        this(new GifState(new FrameLoader(com.bumptech.glide.a_2.c(context), gifDecoder, n, n2, frameTransformation, bitmap)));
    }
    
    public final Paint getPaint() {
        if (this.paint == null) {
            // Flag 2 is Paint.FILTER_BITMAP_FLAG, which filters the bitmap when it is scaled into
            // destRect.
            this.paint = new Paint(2);
        }
        return this.paint;
    }
    
    public final void startRunning() {
        CoroutineHelpers.checkArgument(!this.isRecycled, "You cannot start a recycled Drawable. Ensure thatyou clear any references to the Drawable when clearing the corresponding request.");
        // A single-frame GIF has nothing to animate, so it is only redrawn and never subscribes to
        // the loader.
        if (this.state.frameLoader.gifDecoder.getFrameCount() == 1) {
            this.invalidateSelf();
        }
        else if (!this.isRunning) {
            this.isRunning = true;
            final FrameLoader loader = this.state.frameLoader;
            if (loader.isCleared) {
                throw new IllegalStateException("Cannot subscribe to a cleared frame loader");
            }
            // The listener list must not already hold this drawable; a second subscription throws
            // instead of being ignored.
            if (!loader.listeners.contains(this)) {
                final boolean empty = loader.listeners.isEmpty();
                loader.listeners.add(this);
                // Only the first subscriber starts the loader; later subscribers join frames
                // already being produced.
                if (empty && !loader.isRunning) {
                    loader.isRunning = true;
                    loader.isCleared = false;
                    loader.loadNextFrame();
                }
                this.invalidateSelf();
                return;
            }
            throw new IllegalStateException("Cannot subscribe twice in a row");
        }
    }
    
    public final void stopRunning() {
        this.isRunning = false;
        final FrameLoader loader = this.state.frameLoader;
        loader.listeners.remove(this);
        // The loader is stopped only when no drawable still listens, so another drawable built
        // from the same GifState keeps animating.
        if (loader.listeners.isEmpty()) {
            loader.isRunning = false;
        }
    }
    
    public final Bitmap getFirstFrame() {
        return this.state.frameLoader.firstFrame;
    }
    
    public final void draw(@NonNull final Canvas canvas) {
        if (this.isRecycled) {
            return;
        }
        if (this.applyGravity) {
            final int intrinsicWidth = this.getIntrinsicWidth();
            final int intrinsicHeight = this.getIntrinsicHeight();
            final Rect bounds = this.getBounds();
            if (this.destRect == null) {
                this.destRect = new Rect();
            }
            // Gravity 119 is FILL, so destRect becomes the bounds rectangle and the frame is
            // stretched to it: bounds of 200x100 draw a 50x50 GIF at 200x100.
            Gravity.apply(119, intrinsicWidth, intrinsicHeight, bounds, this.destRect);
            this.applyGravity = false;
        }
        final FrameLoader loader = this.state.frameLoader;
        final FrameLoader.Frame current = loader.current;
        // Until the loader has a current frame, the first frame is drawn so something shows while
        // loading.
        final Bitmap bitmap = (current != null) ? current.bitmap : loader.firstFrame;
        // Covers a draw before any bounds change, when destRect is an empty rectangle at the
        // origin.
        if (this.destRect == null) {
            this.destRect = new Rect();
        }
        canvas.drawBitmap(bitmap, (Rect)null, this.destRect, this.getPaint());
    }
    
    public final int getIntrinsicHeight() {
        return this.state.frameLoader.height;
    }
    
    public final int getIntrinsicWidth() {
        return this.state.frameLoader.width;
    }
    
    public final int getOpacity() {
        // -2 is PixelFormat.TRANSPARENT.
        return -2;
    }
    
    public final boolean isRunning() {
        return this.isRunning;
    }
    
    public final void onBoundsChange(final Rect rect) {
        super.onBoundsChange(rect);
        this.applyGravity = true;
    }
    
    @Override
    public final void onFrameRendered() {
        Object o;
        // Walk up to the outermost callback that is not itself a drawable
        for (o = this.getCallback(); o instanceof Drawable; o = ((Drawable)o).getCallback()) {}
        // A null end of the callback chain means no view hosts this drawable, so animation stops
        // instead of loading unseen frames.
        if (o == null) {
            this.stop();
            this.invalidateSelf();
            return;
        }
        this.invalidateSelf();
        final FrameLoader loader = this.state.frameLoader;
        final FrameLoader.Frame current = loader.current;
        final int n = (current != null) ? current.index : -1;
        // Reaching the last index ends one loop: with 10 frames, rendering index 9 increments
        // loopCount; -1 stands for no current frame.
        if (n == loader.gifDecoder.getFrameCount() - 1) {
            ++this.loopCount;
        }
        // With maxLoopCount 3, the third pass through the last frame notifies every
        // AnimationEndCallback and then stops.
        if (this.maxLoopCount != -1 && this.loopCount >= this.maxLoopCount) {
            final ArrayList callbacks = this.animationCallbacks;
            if (callbacks != null) {
                for (int index = 0, size = callbacks.size(); index < size; ++index) {
                    ((AnimationEndCallback)this.animationCallbacks.get(index)).onAnimationEnd();
                }
            }
            this.stop();
        }
    }
    
    public final void setAlpha(final int alpha) {
        this.getPaint().setAlpha(alpha);
    }
    
    public final void setColorFilter(final ColorFilter colorFilter) {
        this.getPaint().setColorFilter(colorFilter);
    }
    
    public final boolean setVisible(final boolean visible, final boolean restart) {
        CoroutineHelpers.checkArgument(!this.isRecycled, "Cannot change the visibility of a recycled resource. Ensure that you unset the Drawable from your View before changing the View's visibility.");
        this.isVisible = visible;
        // Hiding unsubscribes but leaves isStarted set, so becoming visible again resumes a
        // started animation.
        if (!visible) {
            this.stopRunning();
        }
        else if (this.isStarted) {
            this.startRunning();
        }
        return super.setVisible(visible, restart);
    }
    
    public final void start() {
        this.isStarted = true;
        // Starting resets loopCount so maxLoopCount applies afresh; while invisible, running waits
        // until setVisible(true).
        this.loopCount = 0;
        if (this.isVisible) {
            this.startRunning();
        }
    }
    
    public final void stop() {
        this.isStarted = false;
        this.stopRunning();
    }
    
    public final Drawable.ConstantState getConstantState() {
        return this.state;
    }
    
    public AnimatedGifDrawable(final GifState gifState) {
        super();
        // New drawables start visible with unlimited looping; a null state is rejected.
        this.isVisible = true;
        this.maxLoopCount = -1;
        this.state = Objects.requireNonNull(gifState, "Argument must not be null");
    }
    
    public static final class GifState extends ConstantState
    {
        @VisibleForTesting
        public final FrameLoader frameLoader;
        
        public GifState(final FrameLoader frameLoader) {
            super();
            this.frameLoader = frameLoader;
        }
        
        public final int getChangingConfigurations() {
            return 0;
        }
        
        @NonNull
        public final Drawable newDrawable() {
            // Each new drawable shares this state's FrameLoader rather than copying it.
            return (Drawable)new AnimatedGifDrawable(this);
        }
        
        @NonNull
        public final Drawable newDrawable(final Resources resources) {
            return (Drawable)new AnimatedGifDrawable(this);
        }
    }
}
