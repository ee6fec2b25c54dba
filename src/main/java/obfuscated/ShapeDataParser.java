/*
 * Parses one shape object from JSON into ShapeData. The keys are "c" for the closed flag, and "v",
 * "i" and "o" for the vertex, in-tangent and out-tangent point lists, each read through
 * JsonValueReader.readPoints with the given scale. Each segment between consecutive vertices
 * becomes a PointTriple. A closed shape gets one extra triple that leads back to the first vertex.
 * An object wrapped in an array is also accepted.
 */
package obfuscated;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser
{
    /**
     * A shared instance; the class keeps no state between calls.
     */
    public static final ShapeDataParser INSTANCE;
    public static final JsonReader2.JsonName NAMES;
    
    @Override
    public final Object parse(final JsonReader2 jsonReader, final float scale) throws IOException {
        // If peek() returns 1, one enclosing array is opened here and closed below once peek()
        // returns 2 after the object.
        if (jsonReader.peek() == 1) {
            jsonReader.beginArray();
        }
        List<PointF> vertices = null;
        jsonReader.beginObject();
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean closed = false;
        while (jsonReader.hasNext()) {
            // The index follows the order of NAMES: 0 is "c", 1 is "v", 2 is "i" and 3 is "o". Any
            // other name is skipped together with its value.
            final int index = jsonReader.selectName(ShapeDataParser.NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                        }
                        else {
                            outTangents = JsonValueReader.readPoints(jsonReader, scale);
                        }
                    }
                    else {
                        inTangents = JsonValueReader.readPoints(jsonReader, scale);
                    }
                }
                else {
                    vertices = JsonValueReader.readPoints(jsonReader, scale);
                }
            }
            else {
                closed = jsonReader.nextBoolean();
            }
        }
        jsonReader.endObject();
        if (jsonReader.peek() == 2) {
            jsonReader.endArray();
        }
        // All three lists are required, otherwise an IllegalArgumentException is thrown. A missing
        // "c" leaves closed false.
        if (vertices != null && inTangents != null && outTangents != null) {
            ShapeData shapeData;
            // An empty vertex list yields a start point at a new PointF, no curves and closed
            // false, even when "c" was true.
            if (vertices.isEmpty()) {
                shapeData = new ShapeData(new PointF(), false, Collections.emptyList());
            }
            else {
                final int size = vertices.size();
                final PointF startPoint = vertices.get(0);
                final ArrayList<PointTriple> curves = new ArrayList<PointTriple>(size);
                // n vertices give n-1 triples. For 3 vertices the triples are (v0+o0, v1+i1, v1)
                // and (v1+o1, v2+i2, v2). Each tangent list needs at least as many entries as
                // there are vertices, or get throws.
                for (int i = 1; i < size; ++i) {
                    final PointF vertex = vertices.get(i);
                    final int previous = i - 1;
                    curves.add(new PointTriple(MathUtils.addPoints(vertices.get(previous), outTangents.get(previous)), MathUtils.addPoints(vertex, inTangents.get(i)), vertex));
                }
                // Closing adds a triple from the last vertex back to the first. For 3 vertices
                // that is (v2+o2, v0+i0, v0), for n triples in total, which still fits the
                // capacity set to size.
                if (closed) {
                    final PointF firstVertex = vertices.get(0);
                    final int last = size - 1;
                    final PointF lastVertex = vertices.get(last);
                    final PointF lastOutTangent = outTangents.get(last);
                    final PointF firstInTangent = inTangents.get(0);
                    curves.add(new PointTriple(MathUtils.addPoints(lastVertex, lastOutTangent), MathUtils.addPoints(firstVertex, firstInTangent), firstVertex));
                }
                shapeData = new ShapeData(startPoint, closed, curves);
            }
            return shapeData;
        }
        throw new IllegalArgumentException("Shape data was missing information.");
    }
    
    static {
        INSTANCE = new ShapeDataParser();
        NAMES = JsonReader2.JsonName.of("c", "v", "i", "o");
    }
}
