package obfuscated;

import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class EdgeResizeHandler extends SnapBase {

    /**
     * The Edge instance that will be used in the adjustment scenario
     */
    public final Edge bounds;

    public EdgeResizeHandler(Edge bounds) {
        super(bounds, null);
        this.bounds = bounds;
    }

    /**
     * Moves the edge, then widens or narrows the left and right edges to keep the aspect ratio,
     * snapping them back to the image when they end up outside its margin.
     *
     * @param x             x position
     * @param y             y position
     * @param aspectRatio   aspect ratio to keep
     * @param imageRect     rectangle representing the screen image
     * @param snapThreshold movement threshold to include snapping
     */
    @Override
    public void updateCoordinates(float x, float y, float aspectRatio, @NonNull Rect imageRect, float snapThreshold) {
        bounds.adjustCoordinate(x, y, imageRect, snapThreshold, aspectRatio);

        float newHeight, newWidth;
        // Height times the aspect ratio gives the width the ratio calls for.
        newWidth = Edge.RIGHT.getCoordinate() - Edge.LEFT.getCoordinate();
        newHeight = Edge.BOTTOM.getCoordinate() - Edge.TOP.getCoordinate();
        newHeight *= aspectRatio;

        // Half the difference goes to each side, so the horizontal center stays fixed. For
        // example, width 100, height 80 and ratio 1.5 give 120, so each side moves by 10.
        float adjustment = (newHeight - newWidth) / 2;
        Edge.LEFT.setCoordinate(Edge.LEFT.getCoordinate() - adjustment);
        Edge.RIGHT.setCoordinate(Edge.RIGHT.getCoordinate() + adjustment);

        // Snap only if the rectangle would still fit; the right edge then moves by the negated
        // snap result and the ratio is applied again.
        if (Edge.LEFT.isOutsideMargin(imageRect, snapThreshold) && !bounds.isNewRectangleOutOfBounds(Edge.LEFT, imageRect, aspectRatio)) {
            adjustment = -Edge.LEFT.snapToRect(imageRect);
            Edge.RIGHT.offset(adjustment);
            bounds.adjustCoordinate(aspectRatio);
        }
        // Checked after the left edge, so it sees the coordinates left by that snap.
        if (Edge.RIGHT.isOutsideMargin(imageRect, snapThreshold) && !bounds.isNewRectangleOutOfBounds(Edge.RIGHT, imageRect, aspectRatio)) {
            adjustment = -Edge.RIGHT.snapToRect(imageRect);
            Edge.LEFT.offset(adjustment);
            bounds.adjustCoordinate(aspectRatio);
        }
    }
}
