/*
 * Declares three separate boolean tests, accept, visit and matches, each applied to a single Node.
 */
package obfuscated;

public interface NodeFilter {
    boolean accept(Node node);

    boolean visit(Node node);

    boolean matches(Node node);
}
