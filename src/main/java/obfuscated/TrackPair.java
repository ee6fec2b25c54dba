/*
 * Mutable pair holding two Edge references, first and second.
 */
package obfuscated;

public final class TrackPair {
    public Edge first;
    public Edge second;

    public TrackPair(Edge edge, Edge edge2) {
        this.first = edge;
        this.second = edge2;
    }
}
