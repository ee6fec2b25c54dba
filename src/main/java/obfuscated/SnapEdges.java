/*
 * Moves the four shared Edge coordinates so the box's center lands on the given point. It then
 * snaps back any horizontal or vertical edge that is outside snapMargin of rect, offsetting the
 * opposite edge by the value snapToRect returns. snapEdgesWithRatio delegates here.
 */
package obfuscated;

import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class SnapEdges extends SnapBase {

  public SnapEdges() {
    super(null, null);
  }

  @Override
  public final void snapEdges(float xVelocity, float yVelocity, @NonNull Rect rect, float snapMargin) {
    // Despite their names, xVelocity and yVelocity are used as the new center. With LEFT 10 and
    // RIGHT 50 the center is 30, so x = 40 gives dx 10 and the edges become 20 and 60.
    final float middleXBefore = (Edge.LEFT.getCoordinate() + Edge.RIGHT.getCoordinate()) / 2.0f;
    final float middleYBefore = (Edge.TOP.getCoordinate() + Edge.BOTTOM.getCoordinate()) / 2.0f;
    final float middleXAfter = xVelocity;
    final float middleYAfter = yVelocity;
    final float dx = middleXAfter - middleXBefore;
    final float dy = middleYAfter - middleYBefore;
    Edge.LEFT.offset(dx);
    Edge.TOP.offset(dy);
    Edge.RIGHT.offset(dx);
    Edge.BOTTOM.offset(dy);

    // Horizontal
    if (Edge.LEFT.isOutsideMargin(rect, snapMargin)) {
      Edge.RIGHT.offset(Edge.LEFT.snapToRect(rect));
    } else if (Edge.RIGHT.isOutsideMargin(rect, snapMargin)) {
      Edge.LEFT.offset(Edge.RIGHT.snapToRect(rect));
    }
    // Vertical
    if (Edge.TOP.isOutsideMargin(rect, snapMargin)) {
      Edge.BOTTOM.offset(Edge.TOP.snapToRect(rect));
    } else if (Edge.BOTTOM.isOutsideMargin(rect, snapMargin)) {
      Edge.TOP.offset(Edge.BOTTOM.snapToRect(rect));
    }

  }

  // The ratio is ignored; the edges are moved the same way as without it.
  @Override
  public final void snapEdgesWithRatio(float x, float y, float ratio, @NonNull Rect rect, float snapMargin) {
    snapEdges(x, y, rect, snapMargin);
  }
}
