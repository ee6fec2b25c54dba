package app.lanravo.util.tooltip;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A tooltip: the content view laid into a parent view beside an anchor view, above the anchor for
 * gravity 1 and below it otherwise. Built with {@link Builder}; dismiss removes it.
 */
public class Tooltip {

    public final View view;
    public final ViewGroup parent;
    /** The layer under the tooltip (Builder.withOverlay/dimBackground), removed with it. */
    public View overlay;

    Tooltip(View view, ViewGroup parent) {
        this.view = view;
        this.parent = parent;
    }

    public void dismiss() {
        parent.removeView(view);
        if (overlay != null) {
            parent.removeView(overlay);
        }
    }

    public static class Builder {
        public final Context context;
        public View anchorView;
        public int gravity;
        public TooltipAnimation animation;
        public boolean clickToDismiss;
        public View contentView;
        public boolean showArrow;
        public boolean arrowEnabled;
        public int arrowOffset;
        public int padding;
        public ViewGroup parent;
        public boolean dismissOnTouch;
        // The same settings under the names Utils and TagTooltipClickListener use; show() reads
        // them as animation, showArrow, dismissOnTouch and parent.
        public TooltipAnimation floatingAnimation;
        public boolean withArrow;
        public boolean closeOnTouch;
        public ViewGroup rootView;
        /** withOverlay lays a layer over the root under the tooltip; dimBackground darkens it. */
        public boolean withOverlay;
        public boolean dimBackground;
        public int styleId;
        /** Seconds until the tooltip dismisses itself; 0 keeps it until dismissed. */
        public int duration;
        // The older ratings dialog's names (PlayAgainTooltipListener): cancelable and container are read as
        // dismissOnTouch and parent; setOffset sets arrowOffset. autoAdjust and autoDismiss are kept as set
        // (the tooltip is placed at its anchor and stays until dismissed either way).
        public boolean cancelable;
        public ViewGroup container;
        public boolean autoAdjust;
        public boolean autoDismiss;

        public void setOffset(int offset) {
            this.arrowOffset = offset;
        }

        public void showDuration(int seconds) {
            this.duration = seconds;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public void setPadding(int padding) {
            this.padding = padding;
        }

        /** Adds the content to the parent, placed at the anchor once both are laid out. */
        public Tooltip show() {
            if (parent == null) parent = container;
            if (parent == null) parent = rootView;
            dismissOnTouch |= cancelable;
            if (animation == null) animation = floatingAnimation;
            showArrow |= withArrow;
            dismissOnTouch |= closeOnTouch;
            View overlay = null;
            if (withOverlay || dimBackground) {
                overlay = new View(context);
                overlay.setBackgroundColor(dimBackground ? 0x80000000 : 0);
                parent.addView(overlay, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            final View content = contentView;
            content.setPadding(padding, padding, padding, padding);
            final Tooltip tooltip = new Tooltip(content, parent);
            tooltip.overlay = overlay;
            if (duration > 0) {
                content.postDelayed(tooltip::dismiss, duration * 1000L);
            }
            parent.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (clickToDismiss) {
                content.setOnClickListener(v -> tooltip.dismiss());
            }
            if (dismissOnTouch) {
                parent.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        tooltip.dismiss();
                    }
                    return false;
                });
            }
            if (animation != null) {
                content.setAlpha(0f);
            }
            content.post(() -> {
                int[] anchor = new int[2];
                int[] host = new int[2];
                anchorView.getLocationInWindow(anchor);
                parent.getLocationInWindow(host);
                content.setX(anchor[0] - host[0] + (anchorView.getWidth() - content.getWidth()) / 2f);
                content.setY(gravity == 1
                        ? anchor[1] - host[1] - content.getHeight() - arrowOffset
                        : anchor[1] - host[1] + anchorView.getHeight() + arrowOffset);
                if (animation != null) {
                    content.animate().alpha(1f).setDuration(300).start();
                }
            });
            return tooltip;
        }
    }
}
