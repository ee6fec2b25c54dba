/*
 * Walks a graph of ResolutionAnchors to find an extreme offset along one axis. computeLatestStart
 * recurses into an anchor's dependents, adding each dependent's margin to the offset, and keeps
 * the minimum position it reaches; computeEarliestFinish mirrors this and keeps the maximum. When
 * the anchor is its node's end (or start), the walk crosses the node by subtracting (or adding)
 * getDimension and continues from the opposite anchor. A HelperNode owner stops the recursion and
 * returns the offset unchanged.
 */
package obfuscated;

import java.util.ArrayList;

public final class ChainBoundsCalculator {
    /**
     * The constructor only stores root, and nodes starts empty; neither is read by the two compute
     * methods.
     */
    public WidgetNode root = null;
    public ArrayList<WidgetNode> nodes = new ArrayList<>();

    public ChainBoundsCalculator(WidgetNode start) {
        this.root = start;
    }

    public final long computeLatestStart(ResolutionAnchor anchor, long startOffset) {
        WidgetNode current = anchor.owner;
        if (current instanceof HelperNode) {
            return startOffset;
        }
        int nbDeps = anchor.dependents.size();
        long latestNodeStart = startOffset;
        for (int i = 0; i < nbDeps; i++) {
            Dependent dependent = (Dependent) anchor.dependents.get(i);
            // Dependents owned by the current node are skipped here, because crossing the node is
            // handled by the end/start step below.
            if ((dependent instanceof ResolutionAnchor) && ((ResolutionAnchor) dependent).owner != current) {
                ResolutionAnchor resolutionAnchor = (ResolutionAnchor) dependent;
                latestNodeStart = Math.min(latestNodeStart, computeLatestStart(resolutionAnchor, resolutionAnchor.margin + startOffset));
            }
        }
        if (anchor == current.end) {
            long size = current.getDimension();
            // Example: with startOffset 100, size 30 and a start margin of 5, the start anchor is
            // explored from 70, and the result is capped at 100 - 30 - 5 = 65.
            long min = Math.min(latestNodeStart, computeLatestStart(current.start, startOffset - size));
            latestNodeStart = Math.min(min, (startOffset - size) - current.start.margin);
        }
        return latestNodeStart;
    }

    public final long computeEarliestFinish(ResolutionAnchor anchor, long startOffset) {
        WidgetNode current = anchor.owner;
        if (current instanceof HelperNode) {
            return startOffset;
        }
        int nbDeps = anchor.dependents.size();
        long earliestNodeStart = startOffset;
        for (int i = 0; i < nbDeps; i++) {
            Dependent dependent = (Dependent) anchor.dependents.get(i);
            if ((dependent instanceof ResolutionAnchor) && ((ResolutionAnchor) dependent).owner != current) {
                ResolutionAnchor resolutionAnchor = (ResolutionAnchor) dependent;
                earliestNodeStart = Math.max(earliestNodeStart, computeEarliestFinish(resolutionAnchor, resolutionAnchor.margin + startOffset));
            }
        }
        if (anchor == current.start) {
            long size = current.getDimension();
            // Mirror case: with startOffset 100, size 30 and an end margin of 5, the end anchor is
            // explored from 130, and the result is at least 130 - 5 = 125.
            long max = Math.max(earliestNodeStart, computeEarliestFinish(current.end, startOffset + size));
            earliestNodeStart = Math.max(max, (startOffset + size) - current.end.margin);
        }
        return earliestNodeStart;
    }
}
