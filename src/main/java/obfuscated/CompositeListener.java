/*
 * A type that is both a KeyPathNode and a TreeNode2 and adds no members of its own.
 */
package obfuscated;

public interface CompositeListener extends KeyPathNode, TreeNode2 {
}
