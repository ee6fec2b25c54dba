/*
 * Waits for the overlay's layout pass, then applies the stored rectangle and corner radius as its
 * clear window.
 */
package obfuscated;

import android.view.ViewTreeObserver;

import app.lanravo.ui.widgets.NudgeOverlayMaskView;

/**
 * Places the nudge overlay's clear window once the overlay has been laid out, then stops listening.
 */
public final class NudgeMaskLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NudgeOverlayMaskView view;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float cornerRadius;

    public NudgeMaskLayoutListener(NudgeOverlayMaskView view, float left, float top, float right, float bottom, float cornerRadius) {
        this.view = view;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void onGlobalLayout() {
        // A global layout callback fires on every layout of the tree, so it is removed first to
        // make the mask be set only once.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.view.setMask(this.left, this.top, this.right, this.bottom, this.cornerRadius);
    }
}
