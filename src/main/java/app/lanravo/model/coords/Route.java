/*
 * Serializable ordered list of Segment entries; addSegment appends a new Segment and returns it
 * for the caller to fill.
 */
package app.lanravo.model.coords;

import java.io.Serializable;
import java.util.ArrayList;

public class Route implements Serializable {
    public ArrayList<Segment> segments = new ArrayList<>();

    public Route(){
    }

    public Segment addSegment(){
        // The public field can be set to null, so the list is rebuilt before appending.
        if(segments == null)
            segments = new ArrayList<>();
        segments.add(new Segment());
        return segments.get(segments.size()-1);
    }

    public ArrayList<Segment> getSegments() {
        return segments;
    }
}
