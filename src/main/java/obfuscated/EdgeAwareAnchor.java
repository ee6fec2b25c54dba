/*
 * Decides which of two dragged edges leads when a corner of an aspect-locked rectangle moves, then
 * moves both edges so the rectangle keeps the given width-to-height ratio within the bounds rect.
 */
package obfuscated;

import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class EdgeAwareAnchor extends SnapBase {
    public EdgeAwareAnchor(Edge edgeA, Edge edgeB) {
        super(edgeA, edgeB);
    }

    @Override
    public final void resolveEdges(float x, float y, float scaleAspect, @NonNull Rect rect, float scale) {
        float scaledWidth;
        float scaledHeight;
        // These four values form the rectangle the drag would produce: the touch point replaces
        // only the edges this anchor moves, and the others keep their current coordinates.
        float aspectScaleWidth = this.edgeB == Edge.LEFT ? x : Edge.LEFT.getCoordinate();
        float aspectScaleHeight = this.edgeA == Edge.TOP ? y : Edge.TOP.getCoordinate();
        if (this.edgeB == Edge.RIGHT) {
            scaledWidth = x;
        } else {
            scaledWidth = Edge.RIGHT.getCoordinate();
        }
        if (this.edgeA == Edge.BOTTOM) {
            scaledHeight = y;
        } else {
            scaledHeight = Edge.BOTTOM.getCoordinate();
        }
        // Example: left 100, right 400, top 50, bottom 350 gives 300/300 = 1, which is not above a
        // scaleAspect of 1.5, so edgeA leads. A zero height yields infinity or NaN; NaN compares
        // false and picks edgeA.
        if ((scaledWidth - aspectScaleWidth) / (scaledHeight - aspectScaleHeight) > scaleAspect) {
            this.trackPair.first = this.edgeB;
            this.trackPair.second = this.edgeA;
        } else {
            this.trackPair.first = this.edgeA;
            this.trackPair.second = this.edgeB;
        }
        this.trackPair.first.adjustCoordinate(x, y, rect, scale, scaleAspect);
        this.trackPair.second.adjustCoordinate(scaleAspect);
        // If the ratio-derived edge passes the margin, it is pinned to the rect and the leading
        // edge is recomputed from the ratio instead of the touch point.
        if (this.trackPair.second.isOutsideMargin(rect, scale)) {
            this.trackPair.second.snapToRect(rect);
            this.trackPair.first.adjustCoordinate(scaleAspect);
        }
    }
}
