/*
 * Base for image-editing steps that an EditorOperator manager schedules. Equality, hashing and
 * compareTo all derive from the subclass's order and key, so steps of one class with the same
 * order and key count as equal. tryStart guards each run through the callback field. getStrategy
 * routes decoded bitmaps to the shared preview cache in preview mode and to a frame holder
 * otherwise. invalidateAncestors releases cached tiles along the manager's chain and then calls
 * its invalidate.
 */
package obfuscated;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BitmapOperation implements Comparable {
    @Nullable
    public Token callback;
    @Nullable
    public BitmapFrameHolder holder;
    public EditorOperator manager;
    @NonNull
    public final BitmapTarget cache = new BitmapTarget(getKey());

    public interface BitmapCallback {
        void onCancelled();

        void onBitmapDecoded(Bitmap bitmap);

        boolean hasBitmap();

        boolean isRunning();

        void onBitmapLoaded(Bitmap bitmap);

        void onRegionDecoded(Bitmap bitmap, Rect rect);
    }

    public interface BitmapSource {
        boolean hasAlpha();

        @Nullable
        Bitmap getBitmap();

        @Nullable
        Rect getRect();

        int getHeight();

        int getWidth();

        boolean isReady();

        @Nullable
        Bitmap getPreviewBitmap();

        boolean isRecycled();

        @Nullable
        Bitmap getFullBitmap();
    }

    public interface Token {
    }

    public abstract String getKey();

    @NonNull
    public abstract int getOrder();

    public abstract int getState();

    public abstract void onExecute();

    /**
     * Returns false if a token is already stored, or if state 3 arrives without a token. In state
     * 3 the token stays in callback after onExecute, which blocks later starts, and its pending
     * flag is cleared. In other states callback returns to null so the step can run again, unless
     * onExecute throws first.
     */
    public final synchronized boolean tryStart(@Nullable Token decoder) {
        int state = getState();
        if (this.callback != null || (state == 3 && decoder == null)) {
            return false;
        }
        this.callback = decoder;
        if (state == 3) {
            onExecute();
            ((EditorOperator.OperationToken) decoder).pending = false;
        } else {
            onExecute();
            this.callback = null;
        }
        return true;
    }

    @Override
    public final int compareTo(@NonNull Object other) {
        return ks3.f(getOrder()) - ks3.f(((BitmapOperation) other).getOrder());
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BitmapOperation operation = (BitmapOperation) obj;
        if (getOrder() != operation.getOrder()) {
            return false;
        }
        return getKey() != null ? getKey().equals(operation.getKey()) : operation.getKey() == null;
    }

    @Override
    public final int hashCode() {
        return (ks3.f(getOrder()) * 31) + (getKey() != null ? getKey().hashCode() : 0);
    }

    @Nullable
    public final BitmapSource getSource() {
        return this.manager.getSourceBitmapHolder(this);
    }

    public final boolean isPreviewMode() {
        return this.manager.isInPreviewMode();
    }

    @NonNull
    public final BitmapCallback getStrategy() {
        if (isPreviewMode()) {
            this.holder = null;
            return this.cache;
        }
        if (this.holder == null) {
            BitmapSource source = getSource();
            // A source that is not a BitmapFrameHolder, or no source at all, yields a new empty
            // holder instead.
            this.holder = source instanceof BitmapFrameHolder ? (BitmapFrameHolder) source : null;
            if (this.holder == null) {
                this.holder = new BitmapFrameHolder();
            }
        }
        return this.holder;
    }

    public final void releaseTiles() {
        BitmapTarget bitmapTarget = this.cache;
        if (bitmapTarget != null && bitmapTarget.enabled) {
            // Each value from ks3.g(3) becomes a cache key through buildKey and is queued in the
            // static releasedKeys; a disabled cache queues nothing.
            for (int buildKey : ks3.g(3)) {
                BitmapTarget.releasedKeys.add(bitmapTarget.buildKey(buildKey));
            }
        }
    }

    public final void invalidateAncestors() {
        if (this.manager != null) {
            for (BitmapOperation bitmapOperation = this; bitmapOperation != null; bitmapOperation = this.manager.higher(bitmapOperation)) {
                bitmapOperation.releaseTiles();
            }
        }
        EditorOperator editorBitmapManager = this.manager;
        if (editorBitmapManager != null) {
            editorBitmapManager.invalidate();
        }
    }

    @Override
    @NonNull
    public final String toString() {
        return ng0.e("Operation{id=").append(getKey()).append('}').toString();
    }
}
