/*
 * Wraps one PersistentTreeNode result. EMPTY is a single shared instance holding the empty node.
 */
package obfuscated;

public final class ValueWrapper<V> {
    public static final ValueWrapper<Object> EMPTY = new ValueWrapper<>(PersistentTreeNode.EMPTY);
    public final PersistentTreeNode<V> result;

    public ValueWrapper(PersistentTreeNode<V> persistentTreeNode) {
        this.result = persistentTreeNode;
    }
}
