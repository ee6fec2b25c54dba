package obfuscated;

import app.lanravo.revamp.model.TemplateClip;

import java.util.Collections;
import java.util.List;

/**
 * Written from its caller (the template list's view model, after reading a template's footage): puts the clips the
 * user fills in the order they play, by their position on the timeline and then by track.
 */
public final class ClipListHelper {
    private ClipListHelper() {
    }

    public static void normalize(List<TemplateClip> clips) {
        Collections.sort(clips, (a, b) -> a.getInPoint() != b.getInPoint()
                ? Long.compare(a.getInPoint(), b.getInPoint())
                : Integer.compare(a.getTrackIndex(), b.getTrackIndex()));
    }
}
