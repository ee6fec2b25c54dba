/*
 * Holds a path as a start point, a list of curve segments and a closed flag. The list-taking
 * constructor copies the given list, so later changes to the caller's list don't reach it. The
 * no-argument constructor leaves initialPoint null and closed false.
 */
package obfuscated;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A shape given by its initial point, its curves and whether it is closed.
 */
public final class ShapeData {

  public PointF initialPoint;
  public final ArrayList<PointTriple> curves;
  public boolean closed;

  public ShapeData(PointF initialPoint, boolean closed, List<PointTriple> curves) {
    this.initialPoint = initialPoint;
    this.closed = closed;
    this.curves = new ArrayList<PointTriple>(curves);
  }

  @Override
  public String toString() {
    final StringBuilder str = new StringBuilder("ShapeData{");
    // No separator goes between the count and closed, so three open curves print as
    // ShapeData{numCurves=3closed=false}.
    str.append("numCurves=").append(curves.size())
            .append("closed=").append(closed)
            .append('}');
    return str.toString();
  }

  public ShapeData() {
    curves = new ArrayList<>();
  }
}
