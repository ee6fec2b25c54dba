/*
 * Collects ij8 entries and applies each one to a Path through vy8.a, passing d and e divided by
 * 100 and f divided by 360.
 */
package obfuscated;

import android.graphics.Path;

import java.util.ArrayList;

public final class PathTransformCollector {
    public ArrayList transforms = new ArrayList();

    public final void addTransform(ij8 content) {
        this.transforms.add(content);
    }

    public final void applyTo(Path path) {
        // Iterates in reverse, so the most recently added entry is applied first; an f reading of
        // 90 is passed as 0.25.
        for (int size = this.transforms.size() - 1; size >= 0; size--) {
            ij8 content = (ij8) this.transforms.get(size);
            vy8.a companion = vy8.a;
            // Skipped when the entry is missing or flagged; values are percentages and degrees
            if (content != null && !content.a) {
                vy8.a(path, content.d.l() / 100.0f, content.e.l() / 100.0f, content.f.l() / 360.0f);
            }
        }
    }
}
