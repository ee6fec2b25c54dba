/*
 * Chainable wrapper over a view's ViewPropertyAnimator that holds the view weakly, so it does not
 * keep a discarded view alive. Every method first reads the reference and does nothing once the
 * view has been collected. The builder methods return this so calls can be chained. Listeners are
 * adapted through AnimatorCallbackAdapter and AnimatorUpdateAdapter.
 */
package obfuscated;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorWrapper {
    public WeakReference<View> viewRef;

    public ViewPropertyAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final ViewPropertyAnimatorWrapper alpha(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }

    public final ViewPropertyAnimatorWrapper setListener(k59 action) {
        View view = this.viewRef.get();
        if (view != null) {
            applyListener(view, action);
        }
        return this;
    }

    public final void applyListener(View view, k59 action) {
        // A null action clears the animator's listener instead of wrapping it.
        if (action != null) {
            view.animate().setListener(new AnimatorCallbackAdapter(action, view));
        } else {
            view.animate().setListener(null);
        }
    }

    /**
     * Stops the running animation, and by Android's contract its listener then gets a cancel
     * followed by an end.
     */
    public final void cancel2() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final ViewPropertyAnimatorWrapper duration(long duration) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    public final ViewPropertyAnimatorWrapper translationY(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
        return this;
    }

    public final ViewPropertyAnimatorWrapper updateListener(l59 updateListener) {
        View v = this.viewRef.get();
        if (v != null) {
            // A null updateListener clears the update listener, in the same way applyListener
            // handles a null action.
            AnimatorUpdateAdapter adapter = updateListener != null ? new AnimatorUpdateAdapter(updateListener, v) : null;
            v.animate().setUpdateListener(adapter);
        }
        return this;
    }
}
