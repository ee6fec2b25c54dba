/*
 * Resizes the crop rectangle at a fixed aspect ratio. After the dragged edge moves, top and bottom
 * are spread evenly so that height equals width divided by the ratio, and are then snapped back
 * inside the bounds.
 */
package obfuscated;

import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class CropRectResizer extends SnapBase {
    public final ky1 cropper;

    public CropRectResizer(ky1 cropRender) {
        super(null, cropRender);
        this.cropper = cropRender;
    }

    @Override
    public final void a(float f, float f2, float f3, @NonNull Rect rect, float f4) {
        this.cropper.adjustCoordinate(f, f2, rect, f4, f3);
        float coordinate = ky1.LEFT.getCoordinate();
        ky1 edge = ky1.TOP;
        float coordinate2 = edge.getCoordinate();
        float coordinate3 = ky1.RIGHT.getCoordinate();
        ky1 edge2 = ky1.BOTTOM;
        float coordinate4 = edge2.getCoordinate();
        // Half the height gap. For example, width 200, ratio 2 and height 80 give (100 - 80) / 2 =
        // 10, so top moves up 10 and bottom moves down 10.
        float f5 = (((coordinate3 - coordinate) / f3) - (coordinate4 - coordinate2)) / 2.0f;
        edge.setCoordinate(coordinate2 - f5);
        edge2.setCoordinate(coordinate4 + f5);
        if (edge.isOutsideMargin(rect, f4) && !this.cropper.isNewRectangleOutOfBounds(edge, rect, f3)) {
            edge2.offset(-edge.snapToRect(rect));
            this.cropper.adjustCoordinate(f3);
        }
        if (edge2.isOutsideMargin(rect, f4) && !this.cropper.isNewRectangleOutOfBounds(edge2, rect, f3)) {
            edge.offset(-edge2.snapToRect(rect));
            this.cropper.adjustCoordinate(f3);
        }
    }
}
